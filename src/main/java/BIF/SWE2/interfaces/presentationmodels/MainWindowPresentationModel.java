/*
 * Declares the main window's state as the current picture, the picture list and the search view.
 */
package BIF.SWE2.interfaces.presentationmodels;

public interface MainWindowPresentationModel
{
    PicturePresentationModel getCurrentPicture();

    PictureListPresentationModel getList();

    SearchPresentationModel getSearch();

}
