/*
 * Wraps every photographer from the business layer in a presentation model at construction. The
 * list is a snapshot, and the current photographer is the first one, or null when there are none.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.interfaces.presentationmodels.*;
import lombok.*;

import java.util.List;

@Getter
public class PhotographerListPresentationModelImpl implements PhotographerListPresentationModel {
    private final List<PhotographerPresentationModel> list;

    @SneakyThrows
    public PhotographerListPresentationModelImpl(BusinessLayer bl) {
        list = bl.getPhotographers().stream().<PhotographerPresentationModel>map(p -> new PhotographerPresentationModelImpl(p, bl)).toList();
    }

    public PhotographerPresentationModel getCurrentPhotographer() { return list.isEmpty() ? null : list.get(0); }
}
