package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.EXIFModel;
import BIF.SWE2.interfaces.models.IPTCModel;
import BIF.SWE2.interfaces.presentationmodels.CameraPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.EXIFPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.IPTCPresentationModel;

/**
 * UEB4 Interface
 */
public interface UEB4 {

    void helloWorld();

    /**
     * Mit Parameter <name> kann überprüft werden welche Testfälle zu UEB4 ausgeführt wurden.
     * Hierarchie: UEB4 -> Testklasse -> Testfall
     */
    void testSetup(String name);

    // Layers und Main
    BusinessLayer getBusinessLayer();

    /**
     * Same signatures as UEB1's empty factories, so a class implementing both needs one method
     * each.
     */
    EXIFModel getEmptyEXIFModel();
    /**
     * Wraps the EXIF model passed in; the presentation side adds ISO rating and camera.
     */
    EXIFPresentationModel getEXIFPresentationModel(EXIFModel exif);

    IPTCModel getEmptyIPTCModel();
    IPTCPresentationModel getIPTCPresentationModel(IPTCModel iptc);

    CameraModel getCameraModel(String producer, String make);
    CameraPresentationModel getCameraPresentationModel(CameraModel camera);
}
