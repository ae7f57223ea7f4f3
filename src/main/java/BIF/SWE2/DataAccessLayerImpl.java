/*
 * Stores photographers, cameras and pictures in three tables reached over one JDBC connection; the
 * tables are created at construction if they are missing. Every statement goes through prepare(),
 * which binds arguments by position. query() maps rows with a Row reader, update() runs changes,
 * and save() chooses between INSERT and UPDATE by the model's ID. A picture row flattens the
 * picture, its IPTC and EXIF models and the ids of its camera and photographer; reading it back
 * loads the camera and photographer with their own queries.
 */
package BIF.SWE2;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.models.*;
import lombok.SneakyThrows;

import java.sql.*;
import java.time.LocalDate;
import java.util.*;

public class DataAccessLayerImpl implements DataAccessLayer {
    // Spalten der Bilder in der Reihenfolge von values(); die ersten sechs sind die durchsuchten Texte
    private static final String[] PICTURE_COLUMNS = {"file_name", "keywords", "by_line", "copyright_notice", "headline",
            "caption", "make", "f_number", "exposure_time", "iso_value", "flash", "exposure_program", "camera_id", "photographer_id"};
    /**
     * Opened once per instance and kept open; all methods share it.
     */
    private final Connection connection;

    public DataAccessLayerImpl() throws SQLException {
        // The URL comes from the system property database.url; the default is an H2 file database
        // named pictures in the working directory.
        connection = DriverManager.getConnection(System.getProperty("database.url", "jdbc:h2:./pictures"));
        update("CREATE TABLE IF NOT EXISTS photographers (id INT AUTO_INCREMENT PRIMARY KEY, first_name VARCHAR, "
                + "last_name VARCHAR, birth_day DATE, notes VARCHAR)");
        update("CREATE TABLE IF NOT EXISTS cameras (id INT AUTO_INCREMENT PRIMARY KEY, producer VARCHAR, make VARCHAR, "
                + "bought_on DATE, notes VARCHAR, iso_limit_good DOUBLE, iso_limit_acceptable DOUBLE)");
        // ON DELETE SET NULL on camera_id and photographer_id keeps pictures when their camera or
        // photographer is deleted and clears the reference.
        update("CREATE TABLE IF NOT EXISTS pictures (id INT AUTO_INCREMENT PRIMARY KEY, file_name VARCHAR, keywords VARCHAR, "
                + "by_line VARCHAR, copyright_notice VARCHAR, headline VARCHAR, caption VARCHAR, make VARCHAR, "
                + "f_number DOUBLE, exposure_time DOUBLE, iso_value DOUBLE, flash BOOLEAN, exposure_program INT, "
                + "camera_id INT REFERENCES cameras(id) ON DELETE SET NULL, "
                + "photographer_id INT REFERENCES photographers(id) ON DELETE SET NULL)");
    }

    public Collection<PictureModel> getPictures(String search, PhotographerModel photographer, IPTCModel iptc, EXIFModel exif) {
        // WHERE TRUE lets every condition below start with AND, whether or not an earlier one was
        // added.
        StringBuilder sql = new StringBuilder("SELECT * FROM pictures WHERE TRUE");
        List<Object> args = new ArrayList<>();
        // Null or empty search text adds no condition.
        if (search != null && !search.isEmpty()) {
            // Starting with FALSE lets each column test begin with OR; the six text columns from
            // file_name to caption are tested.
            sql.append(" AND (FALSE");
            for (int i = 0; i < 6; i++) {
                // Both sides are lowercased, so the search NEBEL matches a caption containing
                // Nebel; a NULL column yields no match.
                sql.append(" OR LOCATE(?, LOWER(").append(PICTURE_COLUMNS[i]).append(")) > 0");
                args.add(search.toLowerCase());
            }
            sql.append(")");
        }
        if (photographer != null) {
            sql.append(" AND photographer_id = ?");
            args.add(photographer.getID());
        }
        // Gesetzte Felder der Filter: Text nicht leer, Zahl nicht 0, Blitz, Programm nicht NotDefined
        PictureModel filter = new PictureModelImpl();
        // Missing filters become empty models, and all of their values are skipped below.
        filter.setIPTC(iptc == null ? new IPTCModelImpl() : iptc);
        filter.setEXIF(exif == null ? new EXIFModelImpl() : exif);
        Object[] values = values(filter);
        // Indexes 1 to 11 cover the IPTC and EXIF columns; file_name and the two ids are never
        // filtered here.
        for (int i = 1; i < 12; i++) {
            // Both 0 and 0.0 are listed because Integer 0, the NotDefined program code, does not
            // equal Double 0.0; since false counts as unset, flash can only be filtered for true.
            if (values[i] != null && !List.of("", 0, 0.0, false).contains(values[i])) {
                // Text filters match as substrings without the lowercasing used for the search
                // text, and other values match by equality: an EXIF filter with ISO 300 adds AND
                // iso_value = ? bound to 300.0.
                sql.append(values[i] instanceof String ? " AND LOCATE(?, " + PICTURE_COLUMNS[i] + ") > 0" : " AND " + PICTURE_COLUMNS[i] + " = ?");
                args.add(values[i]);
            }
        }
        return query(this::readPicture, sql.append(" ORDER BY id").toString(), args.toArray());
    }

    public PictureModel getPicture(int id) {
        // Null when no row has this id.
        return first(query(this::readPicture, "SELECT * FROM pictures WHERE id = ?", id));
    }

    public void save(PictureModel picture) throws SQLException {
        // The returned id is written back, so a new picture gets its generated id and a later save
        // updates that row.
        picture.setID(save("pictures", String.join(", ", PICTURE_COLUMNS), picture.getID(), values(picture)));
    }

    public void deletePicture(int id) throws SQLException {
        update("DELETE FROM pictures WHERE id = ?", id);
    }

    public Collection<PhotographerModel> getPhotographers() {
        return query(this::readPhotographer, "SELECT * FROM photographers ORDER BY id");
    }

    public PhotographerModel getPhotographer(int id) {
        return first(query(this::readPhotographer, "SELECT * FROM photographers WHERE id = ?", id));
    }

    public void save(PhotographerModel p) throws SQLException {
        // Same rule as for pictures: ID 0 inserts and any other ID updates.
        p.setID(save("photographers", "first_name, last_name, birth_day, notes", p.getID(),
                p.getFirstName(), p.getLastName(), p.getBirthDay(), p.getNotes()));
    }

    public void deletePhotographer(int id) throws SQLException {
        update("DELETE FROM photographers WHERE id = ?", id);
    }

    public Collection<CameraModel> getCameras() {
        return query(this::readCamera, "SELECT * FROM cameras ORDER BY id");
    }

    public CameraModel getCamera(int id) {
        return first(query(this::readCamera, "SELECT * FROM cameras WHERE id = ?", id));
    }

    private static Object[] values(PictureModel p) {
        IPTCModel iptc = p.getIPTC();
        EXIFModel exif = p.getEXIF();
        // The photographer is read from PictureModelImpl, so any other PictureModel implementation
        // makes this cast throw.
        PhotographerModel photographer = ((PictureModelImpl) p).getPhotographer();
        // A missing camera or photographer becomes NULL, and the exposure program is stored as its
        // numeric code.
        return new Object[]{p.getFileName(), iptc.getKeywords(), iptc.getByLine(), iptc.getCopyrightNotice(),
                iptc.getHeadline(), iptc.getCaption(), exif.getMake(), exif.getFNumber(), exif.getExposureTime(),
                exif.getISOValue(), exif.getFlash(), exif.getExposureProgram().getValue(),
                p.getCamera() == null ? null : p.getCamera().getID(), photographer == null ? null : photographer.getID()};
    }

    private PictureModel readPicture(ResultSet r) throws SQLException {
        PictureModelImpl picture = new PictureModelImpl();
        picture.setID(r.getInt("id"));
        picture.setFileName(r.getString("file_name"));
        picture.setIPTC(new IPTCModelImpl(r.getString("keywords"), r.getString("by_line"), r.getString("copyright_notice"),
                r.getString("headline"), r.getString("caption")));
        // getDouble and getBoolean turn SQL NULL into 0 and false; the stored code indexes
        // values() because each constant's position equals its code.
        picture.setEXIF(new EXIFModelImpl(r.getString("make"), r.getDouble("f_number"), r.getDouble("exposure_time"),
                r.getDouble("iso_value"), r.getBoolean("flash"), ExposurePrograms.values()[r.getInt("exposure_program")]));
        // A NULL id reads as 0, and the lookup then returns null when no row has id 0; each
        // picture costs two extra queries.
        picture.setCamera(getCamera(r.getInt("camera_id")));
        picture.setPhotographer(getPhotographer(r.getInt("photographer_id")));
        return picture;
    }

    private PhotographerModel readPhotographer(ResultSet r) throws SQLException {
        // getObject with LocalDate keeps a NULL date as null.
        return new PhotographerModelImpl(r.getInt("id"), r.getString("first_name"), r.getString("last_name"),
                r.getObject("birth_day", LocalDate.class), r.getString("notes"));
    }

    private CameraModel readCamera(ResultSet r) throws SQLException {
        return new CameraModelImpl(r.getInt("id"), r.getString("producer"), r.getString("make"), r.getObject("bought_on", LocalDate.class),
                r.getString("notes"), r.getDouble("iso_limit_good"), r.getDouble("iso_limit_acceptable"));
    }

    /**
     * Maps the current row of a ResultSet to one object, which lets query() serve all three
     * tables.
     */
    private interface Row<T> {
        T read(ResultSet r) throws SQLException;
    }

    @SneakyThrows
    private <T> List<T> query(Row<T> row, String sql, Object... args) {
        // The statement and result set are closed once the list is built or reading fails.
        try (PreparedStatement s = prepare(sql, args); ResultSet r = s.executeQuery()) {
            List<T> list = new ArrayList<>();
            while (r.next()) {
                list.add(row.read(r));
            }
            return list;
        }
    }

    private static <T> T first(List<T> list) {
        // Null for no rows; used by the lookups by id.
        return list.isEmpty() ? null : list.get(0);
    }

    private void update(String sql, Object... args) throws SQLException {
        try (PreparedStatement s = prepare(sql, args)) {
            s.executeUpdate();
        }
    }

    // Neue Zeile bei ID 0, sonst Änderung der Zeile; gibt die ID zurück
    private int save(String table, String columns, int id, Object... values) throws SQLException {
        if (id != 0) {
            // For an update the id is appended as the last argument, matching WHERE id = ?.
            Object[] args = Arrays.copyOf(values, values.length + 1);
            args[values.length] = id;
            // For columns a, b, c the replacement gives a = ?, b = ?, c and the suffix completes
            // it to a = ?, b = ?, c = ? WHERE id = ?; an id without a row updates nothing and is
            // still returned.
            update("UPDATE " + table + " SET " + columns.replace(",", " = ?,") + " = ? WHERE id = ?", args);
            return id;
        }
        // One placeholder per value: four values give VALUES (?, ?, ?, ?).
        try (PreparedStatement s = prepare("INSERT INTO " + table + " (" + columns + ") VALUES (?"
                + ", ?".repeat(values.length - 1) + ")", values)) {
            s.executeUpdate();
            // The key of the inserted row can be read here because prepare() always requests
            // generated keys.
            ResultSet keys = s.getGeneratedKeys();
            keys.next();
            return keys.getInt(1);
        }
    }

    private PreparedStatement prepare(String sql, Object... args) throws SQLException {
        // Generated keys are requested for every statement so that save() can read the new id;
        // JDBC parameters are 1-based, hence i + 1.
        PreparedStatement s = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < args.length; i++) {
            s.setObject(i + 1, args[i]);
        }
        return s;
    }
}
