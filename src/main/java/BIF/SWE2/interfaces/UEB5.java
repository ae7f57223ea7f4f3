package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.presentationmodels.CameraPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.PhotographerPresentationModel;

/**
 * UEB5 Interface
 */
public interface UEB5 {

    void helloWorld();

    /**
     * Mit Parameter <name> kann überprüft werden welche Testfälle zu UEB5 ausgeführt wurden.
     * Hierarchie: UEB5 -> Testklasse -> Testfall
     */
    void testSetup(String name);

    // Layers und Main
    BusinessLayer getBusinessLayer();

    /**
     * Same signature as in UEB1 and UEB6, so one implementation satisfies all three.
     */
    PhotographerModel getEmptyPhotographerModel();
    PhotographerPresentationModel getPhotographerPresentationModel(PhotographerModel photographer);

    CameraModel getEmptyCameraModel();
    /**
     * Also declared in UEB2 and UEB4 with an identical signature.
     */
    CameraPresentationModel getCameraPresentationModel(CameraModel camera);
}
