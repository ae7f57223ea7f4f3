/*
 * Declares a view of all photographer presentation models plus the currently selected one.
 */
package BIF.SWE2.interfaces.presentationmodels;

import java.util.Collection;

public interface PhotographerListPresentationModel {

    Collection<PhotographerPresentationModel> getList();

    PhotographerPresentationModel getCurrentPhotographer();
}
