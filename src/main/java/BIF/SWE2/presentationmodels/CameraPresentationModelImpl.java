/*
 * Exposes a camera model through Lombok delegation and adds a picture count, validation and an ISO
 * rating based on the camera's two limits. Its static helpers filled, notFuture and line are
 * package-visible and reused by the photographer, picture and search presentation models.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.presentationmodels.CameraPresentationModel;
import lombok.*;
import lombok.experimental.Delegate;

import java.time.LocalDate;

import static BIF.SWE2.interfaces.ISORatings.*;

@RequiredArgsConstructor
public class CameraPresentationModelImpl implements CameraPresentationModel {
    @Delegate
    private final CameraModel camera;
    private final BusinessLayer bl;

    @SneakyThrows
    public int getNumberOfPictures() {
        // Loads all pictures and counts those whose camera id equals this camera's id, so the cost
        // grows with the whole table.
        return (int) bl.getPictures().stream().filter(p -> p.getCamera() != null && p.getCamera().getID() == getID()).count();
    }

    public boolean isValidProducer() { return filled(getProducer()); }
    public boolean isValidMake() { return filled(getMake()); }
    public boolean isValidBoughtOn() { return notFuture(getBoughtOn()); }
    public boolean isValid() { return isValidProducer() && isValidMake() && isValidBoughtOn(); }

    public String getValidationSummary() {
        return line(isValidProducer(), "Hersteller fehlt") + line(isValidMake(), "Modell fehlt")
                + line(isValidBoughtOn(), "Kaufdatum liegt in der Zukunft");
    }

    public ISORatings translateISORating(double isoVal) {
        // Limits 200 and 800 rate 0 as NotDefined, 200 as Good, 201 and 800 as Acceptable, and 801
        // as Noisey; with both limits at 0, every positive value is Noisey.
        return isoVal <= 0 ? NotDefined : isoVal <= getISOLimitGood() ? Good : isoVal <= getISOLimitAcceptable() ? Acceptable : Noisey;
    }

    static boolean filled(String value) { return value != null && !value.isEmpty(); }
    /**
     * A missing date counts as valid; only a date after today fails.
     */
    static boolean notFuture(LocalDate date) { return date == null || !date.isAfter(LocalDate.now()); }
    /**
     * Each failed check adds its message and a newline, so a valid object yields the empty string.
     */
    static String line(boolean valid, String message) { return valid ? "" : message + "\n"; }
}
