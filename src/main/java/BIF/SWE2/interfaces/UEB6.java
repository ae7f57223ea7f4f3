package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.models.PictureModel;

/**
 * UEB6 Interface
 */
public interface UEB6 {

    void helloWorld();

    /**
     * Mit Parameter <name> kann überprüft werden welche Testfälle zu UEB6 ausgeführt wurden.
     * Hierarchie: UEB6 -> Testklasse -> Testfall
     */
    void testSetup(String name);

    // Layers
    BusinessLayer getBusinessLayer();

    /**
     * Both factories repeat UEB1 signatures; one method per factory satisfies all interfaces
     * implemented together.
     */
    PictureModel getEmptyPictureModel();
    PhotographerModel getEmptyPhotographerModel();

}
