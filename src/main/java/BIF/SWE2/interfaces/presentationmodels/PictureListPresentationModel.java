/*
 * Declares a navigable picture list: the current picture with its index, the pictures before and
 * after it, a count, and a string form of the current picture.
 */
package BIF.SWE2.interfaces.presentationmodels;

import java.util.Collection;

public interface PictureListPresentationModel {

    PicturePresentationModel getCurrentPicture();

    Collection<PicturePresentationModel> getList();

    Collection<PicturePresentationModel> getPrevPictures();

    Collection<PicturePresentationModel> getNextPictures();

    int getCount();

    int getCurrentIndex();

    String getCurrentPictureAsString();
}
