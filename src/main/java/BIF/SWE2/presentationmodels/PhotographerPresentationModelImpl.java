/*
 * Presents a photographer with a picture count and validation. The count asks the database for the
 * pictures whose photographer_id equals this photographer's id. Validation requires a last name
 * and a birthday that is not in the future; a missing birthday counts as valid.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.presentationmodels.PhotographerPresentationModel;
import lombok.*;
import lombok.experimental.Delegate;

import static BIF.SWE2.presentationmodels.CameraPresentationModelImpl.*;

@RequiredArgsConstructor
public class PhotographerPresentationModelImpl implements PhotographerPresentationModel {
    @Delegate
    private final PhotographerModel photographer;
    private final BusinessLayer bl;

    @SneakyThrows
    public int getNumberOfPictures() { return bl.getPictures(null, photographer, null, null).size(); }

    public boolean isValidLastName() { return filled(getLastName()); }
    public boolean isValidBirthDay() { return notFuture(getBirthDay()); }
    public boolean isValid() { return isValidLastName() && isValidBirthDay(); }

    public String getValidationSummary() {
        // One line per failed check: a photographer without a last name gives Nachname fehlt
        // followed by a newline.
        return line(isValidLastName(), "Nachname fehlt") + line(isValidBirthDay(), "Geburtstag liegt in der Zukunft");
    }
}
