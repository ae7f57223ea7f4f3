package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.models.IPTCModel;
import BIF.SWE2.interfaces.presentationmodels.IPTCPresentationModel;
import lombok.*;
import lombok.experimental.Delegate;

import java.util.*;

@RequiredArgsConstructor
public class IPTCPresentationModelImpl implements IPTCPresentationModel {
    /**
     * Lombok generates forwarding methods for the IPTCModel interface, and each one calls this
     * wrapped instance.
     */
    @Delegate
    private final IPTCModel iptc;

    public Collection<String> getCopyrightNotices() {
        // List.of returns an unmodifiable list, so callers cannot add or remove notices.
        return List.of("All rights reserved", "CC BY 4.0", "CC BY-SA 4.0", "CC0 1.0");
    }
}
