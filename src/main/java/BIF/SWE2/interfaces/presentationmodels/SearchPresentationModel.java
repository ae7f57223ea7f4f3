/*
 * Declares search state: editable text, an active flag and a result count.
 */
package BIF.SWE2.interfaces.presentationmodels;

public interface SearchPresentationModel {

    String getSearchText();

    void setSearchText(String value);

    boolean getIsActive();

    int getResultCount();
}
