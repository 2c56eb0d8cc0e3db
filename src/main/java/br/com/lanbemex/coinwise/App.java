/*
 * Placeholder entry point that only prints a greeting.
 */
package br.com.lanbemex.coinwise;

/**
 * Hello world!
 *
 */
public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
