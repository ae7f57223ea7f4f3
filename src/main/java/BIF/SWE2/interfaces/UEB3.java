package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.presentationmodels.SearchPresentationModel;

/**
 * UEB3 Interface
 */
public interface UEB3 {

    void helloWorld();

    /**
     * Mit Parameter <name> kann überprüft werden welche Testfälle zu UEB3 ausgeführt wurden.
     * Hierarchie: UEB3 -> Testklasse -> Testfall
     */
    void testSetup(String name);

    // Layers und Main
    BusinessLayer getBusinessLayer();
    /**
     * Named getDataAccessLayer here but getAnyDataAccessLayer in UEB1, so implementing both needs
     * two methods.
     */
    DataAccessLayer getDataAccessLayer();

    // UEB3
    SearchPresentationModel getSearchPresentationModel();

}
