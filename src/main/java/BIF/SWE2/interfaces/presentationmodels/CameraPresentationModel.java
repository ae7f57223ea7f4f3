/*
 * Declares the editable view of a camera. It adds a picture count, validation flags and a summary,
 * and it rates an ISO value alongside two settable limits.
 */
package BIF.SWE2.interfaces.presentationmodels;

import BIF.SWE2.interfaces.ISORatings;

import java.time.LocalDate;

public interface CameraPresentationModel
{
    /**
     * There is no ID setter, unlike in the camera model, so the view cannot reassign a camera's
     * identity.
     */
    int getID();

    String getProducer();

    void setProducer(String value);

    String getMake();

    void setMake(String value);

    LocalDate getBoughtOn();

    void setBoughtOn(LocalDate value);

    String getNotes();

    void setNotes(String value);

    int getNumberOfPictures();

    boolean isValid();

    String getValidationSummary();

    boolean isValidProducer();
    boolean isValidMake();
    boolean isValidBoughtOn();

    double getISOLimitGood();

    void setISOLimitGood(double value);

    double getISOLimitAcceptable();

    void setISOLimitAcceptable(double value);

    ISORatings translateISORating(double isoVal);
}
