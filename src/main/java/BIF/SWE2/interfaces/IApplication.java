/*
 * Declares a contract whose implementers must provide one parameterless void method.
 */
package BIF.SWE2.Interfaces;

public interface IApplication
{
	public void HelloWorld ();
}
