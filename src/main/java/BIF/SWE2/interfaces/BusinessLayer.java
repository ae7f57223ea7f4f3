/*
 * Declares the business-layer contract for pictures, photographers and cameras. It also covers
 * reading IPTC and EXIF data from a named file, writing IPTC data back, and a sync operation. The
 * model interfaces serve as its data carriers. Every operation except the two camera lookups may
 * throw a checked Exception.
 */
package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.EXIFModel;
import BIF.SWE2.interfaces.models.IPTCModel;
import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.models.PictureModel;

import java.util.Collection;

/**
 * Business-Layer Interface
 */
public interface BusinessLayer {

    Collection<PictureModel> getPictures() throws Exception;
    /**
     * This overload of the unfiltered query adds a free-text search plus photographer, IPTC and
     * EXIF criteria.
     */
    Collection<PictureModel> getPictures(String search, PhotographerModel photographer, IPTCModel iptc, EXIFModel exif) throws Exception;
    PictureModel getPicture(int id) throws Exception;
    void save(PictureModel picture) throws Exception;
    void deletePicture(int id) throws Exception;

    void sync() throws Exception;

    Collection<PhotographerModel> getPhotographers() throws Exception;
    PhotographerModel getPhotographer(int id) throws Exception;
    void save(PhotographerModel photographer) throws Exception;
    void deletePhotographer(int id) throws Exception;

    IPTCModel extractIPTC(String fileName) throws Exception;
    EXIFModel extractEXIF(String fileName) throws Exception;

    void writeIPTC(String fileName, IPTCModel theIPTC) throws Exception;

    Collection<CameraModel> getCameras();
    CameraModel getCamera(int id);

}
