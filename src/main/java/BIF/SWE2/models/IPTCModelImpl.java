/*
 * Holds five IPTC texts; the field order matches the constructor calls in iptc() and readPicture.
 */
package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.IPTCModel;
import lombok.*;

@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class IPTCModelImpl implements IPTCModel {
    private String keywords, byLine, copyrightNotice, headline, caption;
}
