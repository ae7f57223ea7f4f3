/*
 * Prints a fixed greeting to standard output when helloWorld is called.
 */
package BIF.SWE2;

import BIF.SWE2.interfaces.Application;

public class ApplicationImpl implements Application {
    public void helloWorld() { System.out.println("Hello World!"); }
}
