package BIF.SWE2.interfaces.models;

import java.time.LocalDate;

public interface CameraModel {

    /**
     * The ID is settable here, while CameraPresentationModel exposes only getID.
     */
    int getID();

    void setID(int value);

    /**
     * Hersteller der Kamera
     */
    String getProducer();
    void setProducer(String value);

    /**
     * Modell der Kamera.
     */
    String getMake();
    void setMake(String value);

    /**
     * Datum an dem gekauft wurde.
     */
    LocalDate getBoughtOn();
    void setBoughtOn(LocalDate value);

    /**
     * Bemerkungen.
     */
    String getNotes();
    void setNotes(String value);

    /**
     * statistische Daten über die Bildqualität
     */
    double getISOLimitGood();
    /**
     * CameraPresentationModel mirrors both limits next to translateISORating.
     */
    void setISOLimitGood(double value);

    double getISOLimitAcceptable();
    void setISOLimitAcceptable(double value);
}
