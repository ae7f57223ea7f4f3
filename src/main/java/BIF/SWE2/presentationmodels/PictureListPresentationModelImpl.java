/*
 * Presents a fixed list in which the first picture is always current: nothing comes before it and
 * all others come after it.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.presentationmodels.*;
import lombok.*;

import java.util.List;

@RequiredArgsConstructor
public class PictureListPresentationModelImpl implements PictureListPresentationModel {
    @Getter
    private final List<PicturePresentationModel> list;

    // Nichts wählt ein anderes Bild, das aktuelle ist das erste
    public int getCurrentIndex() { return 0; }
    public PicturePresentationModel getCurrentPicture() { return list.isEmpty() ? null : list.get(0); }
    public List<PicturePresentationModel> getPrevPictures() { return List.of(); }
    /**
     * For three pictures the next list holds elements 1 and 2, as a view on the same list.
     */
    public List<PicturePresentationModel> getNextPictures() { return list.isEmpty() ? list : list.subList(1, getCount()); }
    public int getCount() { return list.size(); }
    /**
     * Two pictures give 1/2, and an empty list gives 0/0.
     */
    public String getCurrentPictureAsString() { return Math.min(1, getCount()) + "/" + getCount(); }
}
