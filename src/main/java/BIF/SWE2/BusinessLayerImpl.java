/*
 * Connects the picture folder on disk with the database. sync lists the JPEG files, drops rows
 * whose file is gone and adds rows for new files, with IPTC and EXIF data read through Apache
 * Commons Imaging. Reading and writing IPTC data for a single file resolve the name against the
 * same folder through file(). Lombok's @Delegate forwards the DataAccessLayer methods to the dal
 * field, so callers save and query through this class. The folder is fixed when the object is
 * built.
 */
package BIF.SWE2;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.models.*;
import lombok.Getter;
import lombok.experimental.Delegate;
import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.common.ImageMetadata;
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata;
import org.apache.commons.imaging.formats.jpeg.iptc.*;
import org.apache.commons.imaging.formats.tiff.TiffField;
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants;
import org.apache.commons.imaging.formats.tiff.taginfos.TagInfo;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import static org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants.*;

public class BusinessLayerImpl implements BusinessLayer {
    // Die IPTC-Felder in der Reihenfolge von IPTCModel
    private static final List<IptcTypes> IPTC_TYPES = List.of(IptcTypes.KEYWORDS, IptcTypes.BYLINE,
            IptcTypes.COPYRIGHT_NOTICE, IptcTypes.HEADLINE, IptcTypes.CAPTION_ABSTRACT);
    /**
     * Forwarded calls such as save, deletePicture and getCamera go to this DataAccessLayer.
     */
    @Delegate
    private final DataAccessLayer dal;
    @Getter
    private final Path pictureFolder;

    public BusinessLayerImpl(DataAccessLayer dal) {
        this.dal = dal;
        // Read from the system property picture.folder at construction, with Pictures relative to
        // the working directory as the default; setting the property later does not affect this
        // instance.
        pictureFolder = Path.of(System.getProperty("picture.folder", "Pictures"));
    }

    public Collection<PictureModel> getPictures() throws Exception {
        // Null for every filter means all pictures, ordered by id.
        return dal.getPictures(null, null, null, null);
    }

    public void sync() throws Exception {
        Set<String> files;
        // Only the top level of the folder is listed; names ending in .jpg or .jpeg in any letter
        // case are kept, so a.JPEG is synced and c.txt is not.
        try (Stream<Path> list = Files.list(pictureFolder)) {
            files = list.map(path -> path.getFileName().toString())
                    .filter(name -> name.toLowerCase().matches(".*\\.jpe?g")).collect(Collectors.toSet());
        }
        for (PictureModel picture : getPictures()) {
            // Each stored name found on disk is removed from the set, so only files without a row
            // remain afterwards; a stored picture whose file is missing is deleted, and so is a
            // second row whose name was already matched.
            if (!files.remove(picture.getFileName())) {
                deletePicture(picture.getID());
            }
        }
        for (String file : files) {
            PictureModel picture = new PictureModelImpl();
            picture.setFileName(file);
            // Metadata is read once per new file and shared by the IPTC and EXIF extraction; a
            // file Imaging cannot read makes sync throw, and the rows saved or deleted before that
            // point stay as they are.
            ImageMetadata metadata = Imaging.getMetadata(file(file));
            picture.setIPTC(iptc(metadata));
            picture.setEXIF(exif(metadata));
            save(picture);
        }
    }

    public IPTCModel extractIPTC(String fileName) throws Exception {
        return iptc(Imaging.getMetadata(file(fileName)));
    }

    public EXIFModel extractEXIF(String fileName) throws Exception {
        return exif(Imaging.getMetadata(file(fileName)));
    }

    // Die Metadaten werden einmal gelesen, sync braucht IPTC und EXIF
    private static IPTCModel iptc(ImageMetadata metadata) {
        // One slot per entry of IPTC_TYPES; slots without a record stay null.
        String[] fields = new String[IPTC_TYPES.size()];
        PhotoshopApp13Data data = photoshop(metadata);
        for (IptcRecord record : data == null ? List.<IptcRecord>of() : data.getRecords()) {
            // Records of other IPTC types give index -1 and are skipped.
            int i = IPTC_TYPES.indexOf(record.iptcType);
            // Repeats of any listed type are joined, not only keywords: records Wald and Nebel of
            // one type give Wald, Nebel.
            if (i >= 0) {
                // Mehrere Schlüsselwort-Einträge werden mit ", " verbunden
                fields[i] = fields[i] == null ? record.getValue() : fields[i] + ", " + record.getValue();
            }
        }
        return new IPTCModelImpl(fields[0], fields[1], fields[2], fields[3], fields[4]);
    }

    private static EXIFModel exif(ImageMetadata data) throws Exception {
        EXIFModel exif = new EXIFModelImpl();
        // Without EXIF data every field keeps its default: null make, zeros, no flash and
        // NotDefined.
        if (data instanceof JpegImageMetadata metadata && metadata.getExif() != null) {
            TiffField make = metadata.findExifValue(TiffTagConstants.TIFF_TAG_MAKE);
            exif.setMake(make == null ? null : make.getStringValue().trim());
            // Missing tags read as 0 through number().
            exif.setFNumber(number(metadata, EXIF_TAG_FNUMBER));
            exif.setExposureTime(number(metadata, EXIF_TAG_EXPOSURE_TIME));
            exif.setISOValue(number(metadata, EXIF_TAG_ISO));
            // Bit 0 des Flash-Werts: Blitz ausgelöst
            exif.setFlash(((int) number(metadata, EXIF_TAG_FLASH) & 1) != 0);
            int program = (int) number(metadata, EXIF_TAG_EXPOSURE_PROGRAM);
            // Program codes equal the positions of the enum constants, so the code indexes
            // values() directly; codes at or above the number of constants fall back to
            // NotDefined.
            exif.setExposureProgram(ExposurePrograms.values()[program < ExposurePrograms.values().length ? program : 0]);
        }
        return exif;
    }

    public void writeIPTC(String fileName, IPTCModel theIPTC) throws Exception {
        File file = file(fileName);
        // The existing Photoshop APP13 data is kept so that records of other IPTC types and the
        // non-IPTC blocks survive the rewrite.
        PhotoshopApp13Data old = photoshop(Imaging.getMetadata(file));
        List<IptcRecord> records = new ArrayList<>(old == null ? List.of() : old.getRecords());
        // All five managed types are cleared first, so a field left empty in theIPTC disappears
        // from the file.
        records.removeIf(record -> IPTC_TYPES.contains(record.iptcType));
        if (theIPTC.getKeywords() != null) {
            // Each comma-separated keyword becomes its own record: "See,Ufer " gives See and Ufer,
            // which read back as See, Ufer.
            for (String keyword : theIPTC.getKeywords().split(",")) {
                addRecord(records, IptcTypes.KEYWORDS, keyword);
            }
        }
        addRecord(records, IptcTypes.BYLINE, theIPTC.getByLine());
        addRecord(records, IptcTypes.COPYRIGHT_NOTICE, theIPTC.getCopyrightNotice());
        addRecord(records, IptcTypes.HEADLINE, theIPTC.getHeadline());
        addRecord(records, IptcTypes.CAPTION_ABSTRACT, theIPTC.getCaption());
        // The new JPEG is built in memory before the file is overwritten, because the rewriter
        // reads that same file while it writes its output.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new JpegIptcRewriter().writeIptc(file, out, new PhotoshopApp13Data(records, old == null ? new ArrayList<>() : old.getNonIptcBlocks()));
        Files.write(file.toPath(), out.toByteArray());
    }

    private File file(String fileName) {
        // Names resolve against the picture folder; an absolute name replaces the folder.
        return pictureFolder.resolve(fileName).toFile();
    }

    private static PhotoshopApp13Data photoshop(ImageMetadata data) {
        // Null when the metadata is not JPEG metadata or has no Photoshop segment; callers treat
        // null as no records.
        if (data instanceof JpegImageMetadata metadata && metadata.getPhotoshop() != null) {
            return metadata.getPhotoshop().photoshopApp13Data;
        }
        return null;
    }

    private static void addRecord(List<IptcRecord> records, IptcTypes type, String value) {
        // Null or blank values add nothing, and kept values are trimmed, so a headline of one
        // space is dropped.
        if (value != null && !value.trim().isEmpty()) {
            records.add(new IptcRecord(type, value.trim()));
        }
    }

    private static double number(JpegImageMetadata metadata, TagInfo tag) throws Exception {
        TiffField field = metadata.findExifValue(tag);
        // A missing tag yields 0, which the EXIF model treats as not set.
        return field == null ? 0 : field.getDoubleValue();
    }
}
