// Makes an invoice on the CoinWise API and reads it back; the README says how to run it.
// Arguments: endpoint instance user password value
import br.com.lanbemex.coinwise.AcessCoinWise;
import br.com.lanbemex.coinwise.CheckInvoiceCoinWise;
import br.com.lanbemex.coinwise.InvoiceCoinWise;

public class Checkout {

	public static void main(String[] args) {
		AcessCoinWise acess = new AcessCoinWise(args[0], args[1], args[2], args[3]);
		InvoiceCoinWise invoice = acess.invoice(Float.valueOf(args[4]));
		System.out.printf("BTC %.8f to %s%n", invoice.getBTC().getValue(), invoice.getBTC().getAddress());
		System.out.printf("LTC %.8f to %s%n", invoice.getLTC().getValue(), invoice.getLTC().getAddress());
		System.out.printf("BCH %.8f to %s%n", invoice.getBCH().getValue(), invoice.getBCH().getAddress());
		CheckInvoiceCoinWise check = acess.checkVoice(invoice.getId());
		System.out.println("Invoice " + check.getId() + " of " + check.getClient() + " at " + check.getInstance()
				+ ", made " + check.getDateTime());
	}
}
