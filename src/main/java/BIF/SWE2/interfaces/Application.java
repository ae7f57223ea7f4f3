/*
 * Declares the main application contract: a single helloWorld operation that takes no arguments
 * and returns nothing.
 */
package BIF.SWE2.interfaces;

/**
 * Die Hauptanwendung
 */
public interface Application {

    void helloWorld();

}
