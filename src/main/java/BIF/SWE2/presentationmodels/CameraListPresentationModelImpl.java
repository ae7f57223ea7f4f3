/*
 * Wraps every camera from the business layer in a presentation model once, at construction. The
 * list does not follow later changes, and the current camera is the first one, or null when there
 * are none.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.interfaces.presentationmodels.*;
import lombok.Getter;

import java.util.List;

@Getter
public class CameraListPresentationModelImpl implements CameraListPresentationModel {
    private final List<CameraPresentationModel> list;

    public CameraListPresentationModelImpl(BusinessLayer bl) {
        list = bl.getCameras().stream().<CameraPresentationModel>map(c -> new CameraPresentationModelImpl(c, bl)).toList();
    }

    public CameraPresentationModel getCurrentCamera() { return list.isEmpty() ? null : list.get(0); }
}
