/*
 * Holds the search text for the main window; the search counts as active when the text is not
 * empty.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.interfaces.presentationmodels.SearchPresentationModel;
import lombok.*;

@RequiredArgsConstructor
public class SearchPresentationModelImpl implements SearchPresentationModel {
    private final BusinessLayer bl;
    @Getter @Setter
    private String searchText;

    public boolean getIsActive() { return CameraPresentationModelImpl.filled(searchText); }

    /**
     * Runs the search query again on every call.
     */
    @SneakyThrows
    public int getResultCount() { return bl.getPictures(searchText, null, null, null).size(); }
}
