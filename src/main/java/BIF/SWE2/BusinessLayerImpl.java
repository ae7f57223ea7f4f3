package BIF.SWE2;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.models.*;
import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata;
import org.apache.commons.imaging.formats.jpeg.iptc.*;
import org.apache.commons.imaging.formats.tiff.TiffField;
import org.apache.commons.imaging.formats.tiff.constants.*;
import org.apache.commons.imaging.formats.tiff.taginfos.TagInfo;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Business-Layer: Bilder im Bilderordner, ihre IPTC- und EXIF-Daten und die Daten des Data-Access-Layers
 */
public class BusinessLayerImpl implements BusinessLayer {
    private static final List<IptcTypes> IPTC_TYPES = List.of(IptcTypes.KEYWORDS, IptcTypes.BYLINE,
            IptcTypes.COPYRIGHT_NOTICE, IptcTypes.HEADLINE, IptcTypes.CAPTION_ABSTRACT);

    private final DataAccessLayer dal;
    private final Path pictureFolder;

    public BusinessLayerImpl(DataAccessLayer dal, Path pictureFolder) {
        this.dal = dal;
        this.pictureFolder = pictureFolder;
    }

    public Path getPictureFolder() {
        return pictureFolder;
    }

    public Collection<PictureModel> getPictures() throws Exception { return dal.getPictures(null, null, null, null); }

    public Collection<PictureModel> getPictures(String search, PhotographerModel photographer, IPTCModel iptc, EXIFModel exif) throws Exception {
        return dal.getPictures(search, photographer, iptc, exif);
    }

    public PictureModel getPicture(int id) throws Exception { return dal.getPicture(id); }

    public void save(PictureModel picture) throws Exception { dal.save(picture); }

    public void deletePicture(int id) throws Exception { dal.deletePicture(id); }

    public void sync() throws Exception {
        Set<String> files;
        try (Stream<Path> list = Files.list(pictureFolder)) {
            files = list.map(path -> path.getFileName().toString())
                    .filter(name -> name.toLowerCase().matches(".*\\.jpe?g")).collect(Collectors.toSet());
        }
        for (PictureModel picture : getPictures()) {
            if (!files.remove(picture.getFileName())) {
                deletePicture(picture.getID());
            }
        }
        for (String file : files) {
            PictureModel picture = new PictureModelImpl();
            picture.setFileName(file);
            picture.setIPTC(extractIPTC(file));
            picture.setEXIF(extractEXIF(file));
            save(picture);
        }
    }

    public Collection<PhotographerModel> getPhotographers() throws Exception { return dal.getPhotographers(); }

    public PhotographerModel getPhotographer(int id) throws Exception { return dal.getPhotographer(id); }

    public void save(PhotographerModel photographer) throws Exception { dal.save(photographer); }

    public void deletePhotographer(int id) throws Exception { dal.deletePhotographer(id); }

    public IPTCModel extractIPTC(String fileName) throws Exception {
        IPTCModel iptc = new IPTCModelImpl();
        PhotoshopApp13Data data = photoshop(file(fileName));
        if (data == null) {
            return iptc;
        }
        List<String> keywords = new ArrayList<>();
        for (IptcRecord record : data.getRecords()) {
            if (record.iptcType == IptcTypes.KEYWORDS) {
                keywords.add(record.getValue());
            } else if (record.iptcType == IptcTypes.BYLINE) {
                iptc.setByLine(record.getValue());
            } else if (record.iptcType == IptcTypes.COPYRIGHT_NOTICE) {
                iptc.setCopyrightNotice(record.getValue());
            } else if (record.iptcType == IptcTypes.HEADLINE) {
                iptc.setHeadline(record.getValue());
            } else if (record.iptcType == IptcTypes.CAPTION_ABSTRACT) {
                iptc.setCaption(record.getValue());
            }
        }
        if (!keywords.isEmpty()) {
            iptc.setKeywords(String.join(", ", keywords));
        }
        return iptc;
    }

    public EXIFModel extractEXIF(String fileName) throws Exception {
        EXIFModel exif = new EXIFModelImpl();
        if (!(Imaging.getMetadata(file(fileName)) instanceof JpegImageMetadata metadata) || metadata.getExif() == null) {
            return exif;
        }
        TiffField make = metadata.findExifValue(TiffTagConstants.TIFF_TAG_MAKE);
        if (make != null) {
            exif.setMake(make.getStringValue().trim());
        }
        exif.setFNumber(doubleValue(metadata, ExifTagConstants.EXIF_TAG_FNUMBER));
        exif.setExposureTime(doubleValue(metadata, ExifTagConstants.EXIF_TAG_EXPOSURE_TIME));
        exif.setISOValue(doubleValue(metadata, ExifTagConstants.EXIF_TAG_ISO));
        // Bit 0 des Flash-Werts: Blitz ausgelöst
        exif.setFlash(((int) doubleValue(metadata, ExifTagConstants.EXIF_TAG_FLASH) & 1) != 0);
        int program = (int) doubleValue(metadata, ExifTagConstants.EXIF_TAG_EXPOSURE_PROGRAM);
        if (program > 0 && program < ExposurePrograms.values().length) {
            exif.setExposureProgram(ExposurePrograms.values()[program]);
        }
        return exif;
    }

    public void writeIPTC(String fileName, IPTCModel theIPTC) throws Exception {
        File file = file(fileName);
        PhotoshopApp13Data old = photoshop(file);
        List<IptcRecord> records = new ArrayList<>(old == null ? List.of() : old.getRecords());
        records.removeIf(record -> IPTC_TYPES.contains(record.iptcType));
        if (theIPTC.getKeywords() != null) {
            for (String keyword : theIPTC.getKeywords().split(",")) {
                addRecord(records, IptcTypes.KEYWORDS, keyword.trim());
            }
        }
        addRecord(records, IptcTypes.BYLINE, theIPTC.getByLine());
        addRecord(records, IptcTypes.COPYRIGHT_NOTICE, theIPTC.getCopyrightNotice());
        addRecord(records, IptcTypes.HEADLINE, theIPTC.getHeadline());
        addRecord(records, IptcTypes.CAPTION_ABSTRACT, theIPTC.getCaption());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new JpegIptcRewriter().writeIptc(file, out, new PhotoshopApp13Data(records,
                old == null ? new ArrayList<>() : old.getNonIptcBlocks()));
        Files.write(file.toPath(), out.toByteArray());
    }

    public Collection<CameraModel> getCameras() { return dal.getCameras(); }

    public CameraModel getCamera(int id) { return dal.getCamera(id); }

    private File file(String fileName) {
        return pictureFolder.resolve(fileName).toFile();
    }

    private static PhotoshopApp13Data photoshop(File file) throws Exception {
        if (Imaging.getMetadata(file) instanceof JpegImageMetadata metadata && metadata.getPhotoshop() != null) {
            return metadata.getPhotoshop().photoshopApp13Data;
        }
        return null;
    }

    private static double doubleValue(JpegImageMetadata metadata, TagInfo tag) throws Exception {
        TiffField field = metadata.findExifValue(tag);
        return field == null ? 0 : field.getDoubleValue();
    }

    private static void addRecord(List<IptcRecord> records, IptcTypes type, String value) {
        if (value != null && !value.isEmpty()) {
            records.add(new IptcRecord(type, value));
        }
    }
}
