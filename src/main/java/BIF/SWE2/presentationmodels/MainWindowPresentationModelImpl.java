/*
 * Joins a search model with a picture list. Every call to getList runs the search again with the
 * current text, so changed search text shows on the next call.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.interfaces.presentationmodels.*;
import lombok.*;

@RequiredArgsConstructor
public class MainWindowPresentationModelImpl implements MainWindowPresentationModel {
    private final BusinessLayer bl;
    @Getter
    private final SearchPresentationModel search;

    @SneakyThrows
    public PictureListPresentationModel getList() {
        return new PictureListPresentationModelImpl(bl.getPictures(search.getSearchText(), null, null, null).stream()
                .<PicturePresentationModel>map(p -> new PicturePresentationModelImpl(p, bl)).toList());
    }

    /**
     * Runs the whole query again and returns the first match or null.
     */
    public PicturePresentationModel getCurrentPicture() { return getList().getCurrentPicture(); }
}
