/*
 * Declares the data-access contract for storing, loading and deleting pictures and photographers
 * by integer ID, and for reading cameras. It mirrors the matching business-layer operations, but
 * it has only the filtered picture query and no sync or metadata extraction. The camera reads
 * throw no checked exception.
 */
package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.EXIFModel;
import BIF.SWE2.interfaces.models.IPTCModel;
import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.models.PictureModel;

import java.util.Collection;

/**
 * Data-Access-Layer Interface
 */
public interface DataAccessLayer {

    Collection<PictureModel> getPictures(String search, PhotographerModel photographer, IPTCModel iptc, EXIFModel exif) throws Exception;
    PictureModel getPicture(int id) throws Exception;
    void save(PictureModel picture) throws Exception;
    void deletePicture(int id) throws Exception;

    Collection<PhotographerModel> getPhotographers() throws Exception;
    PhotographerModel getPhotographer(int id) throws Exception;
    void save(PhotographerModel photographer) throws Exception;
    void deletePhotographer(int id) throws Exception;

    Collection<CameraModel> getCameras();
    CameraModel getCamera(int id);
}
