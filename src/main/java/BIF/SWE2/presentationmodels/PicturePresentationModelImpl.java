/*
 * Presents one picture and builds a new presentation model for its IPTC, EXIF, photographer and
 * camera on every call. The EXIF model receives the picture's camera, so the ISO rating uses that
 * camera's limits. The business layer must be a BusinessLayerImpl for the file path, and the
 * picture must be a PictureModelImpl for the photographer, because both are read through casts.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.BusinessLayerImpl;
import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.interfaces.presentationmodels.*;
import BIF.SWE2.models.PictureModelImpl;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PicturePresentationModelImpl implements PicturePresentationModel {
    private final PictureModel picture;
    private final BusinessLayer bl;

    public int getID() { return picture.getID(); }
    public String getFileName() { return picture.getFileName(); }
    public String getFilePath() { return ((BusinessLayerImpl) bl).getPictureFolder().resolve(getFileName()).toString(); }

    public String getDisplayName() {
        String headline = picture.getIPTC().getHeadline();
        // An empty or missing headline falls back to the file name.
        return CameraPresentationModelImpl.filled(headline) ? headline : getFileName();
    }

    public IPTCPresentationModel getIPTC() { return new IPTCPresentationModelImpl(picture.getIPTC()); }

    public EXIFPresentationModel getEXIF() { return new EXIFPresentationModelImpl(picture.getEXIF(), getCamera()); }

    public PhotographerPresentationModel getPhotographer() {
        PhotographerModel photographer = ((PictureModelImpl) picture).getPhotographer();
        return photographer == null ? null : new PhotographerPresentationModelImpl(photographer, bl);
    }

    public CameraPresentationModel getCamera() {
        return picture.getCamera() == null ? null : new CameraPresentationModelImpl(picture.getCamera(), bl);
    }
}
