package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A work with its artist, sale offers and the viewer's marks. Read by LoganSquare and by Gson
 * (ProductionDetailActivity), so each field is named as its JSON key. The grounding and is* flags
 * are "1" or "0"; prices without a suffix are in cents, those ending in Y are yuan texts.
 */
@JsonObject
public class ProductionInfo {

    /**
     * An int, so Gson always includes it in the save parameters, as 0 for a work not yet created.
     */
    @JsonField
    int id;
    @JsonField
    int artistId;
    /**
     * The artist display fields have no setters and are parsed only for showing, but they still go
     * out with a save.
     */
    @JsonField
    String memberNickname;
    @JsonField
    String memberPortrait;
    @JsonField
    String artistSchool;
    /** number of works the artist has uploaded */
    @JsonField
    int worksNumber;
    @JsonField
    String worksName;
    /** comma-separated picture addresses; the first is the cover */
    @JsonField
    String worksPic;
    @JsonField
    String worksThumb;
    /** "1", "2", ...: index into R.array.works_type, counted from 1 */
    @JsonField
    String worksType;
    @JsonField
    String worksTheme;
    @JsonField
    String worksMaterialQuality;
    @JsonField
    String worksInspiration;
    /** comma-separated, at most three */
    @JsonField
    String worksColorLabel;
    /** comma-separated, at most three */
    @JsonField
    String worksOtherLabel;
    /** cm */
    @JsonField
    int worksLength;
    /** cm */
    @JsonField
    int worksWidth;
    /** number of panels (幅数) */
    @JsonField
    int worksSize;
    /** "1" when the work is mounted */
    @JsonField
    String worksMount;
    /**
     * Raw server text; nothing here parses it or checks its format.
     */
    @JsonField
    String startTime;
    /**
     * Server-kept counts with no setters; a save posts back whatever value was parsed.
     */
    @JsonField
    int worksAdmires;
    @JsonField
    int worksComments;
    /**
     * The marks from here to isFollow describe the viewer, not the work. As plain fields they
     * still travel in a save.
     */
    @JsonField
    String isPraise;
    @JsonField
    String isFavorite;
    @JsonField
    String isFavoritePic;
    @JsonField
    String isFavoriteCur;
    @JsonField
    String isFollow;
    @JsonField
    String groundingOriginal;
    @JsonField
    String groundingPrint;
    @JsonField
    String groundingDerivative;
    @JsonField
    String groundingCopyright;
    /** cents; 0 means not for sale */
    @JsonField
    int groundingOriginalPrice;
    /** yuan */
    @JsonField
    String groundingOriginalPriceY;
    /** number of print sizes offered */
    @JsonField
    int groundingPrintSize;
    /** cents */
    @JsonField
    int mountPrice;
    /** yuan */
    @JsonField
    String mountPriceY;
    /** cents */
    @JsonField
    int freight;
    /** yuan */
    @JsonField
    String freightY;
    /** 0 while the copyright is not registered */
    @JsonField
    int copyrightId;
    /**
     * Registration number text with no setter, so only parsing fills it.
     */
    @JsonField
    String copyrightNumber;
    /** picture addresses of the original's service notes */
    @JsonField
    List<String> serviceNote1;
    /** picture addresses of the prints' service notes */
    @JsonField
    List<String> serviceNote2;
    /** picture addresses of the derivatives' service notes */
    @JsonField
    List<String> serviceNote3;
    /** picture addresses of the copyright's service notes */
    @JsonField
    List<String> serviceNote4;

    public int getId() {
        return id;
    }

    public int getArtistId() {
        return artistId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public String getArtistSchool() {
        return artistSchool;
    }

    public int getWorksNumber() {
        return worksNumber;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    /**
     * Returns the whole joined text. Splitting on commas is left to the caller, and the first
     * piece is the cover.
     */
    public String getWorksPic() {
        return worksPic;
    }

    /**
     * Only the string is stored, so the caller must join the addresses with commas and put the
     * cover first.
     */
    public void setWorksPic(String worksPic) {
        this.worksPic = worksPic;
    }

    public String getWorksThumb() {
        return worksThumb;
    }

    /**
     * Counted from 1, so subtract one before indexing R.array.works_type; for example, "2" selects
     * element 1.
     */
    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    public String getWorksTheme() {
        return worksTheme;
    }

    public void setWorksTheme(String worksTheme) {
        this.worksTheme = worksTheme;
    }

    public String getWorksMaterialQuality() {
        return worksMaterialQuality;
    }

    public void setWorksMaterialQuality(String worksMaterialQuality) {
        this.worksMaterialQuality = worksMaterialQuality;
    }

    public String getWorksInspiration() {
        return worksInspiration;
    }

    public void setWorksInspiration(String worksInspiration) {
        this.worksInspiration = worksInspiration;
    }

    public String getWorksColorLabel() {
        return worksColorLabel;
    }

    /**
     * There is no count check here; the limit of three must be kept by whoever joins the string.
     */
    public void setWorksColorLabel(String worksColorLabel) {
        this.worksColorLabel = worksColorLabel;
    }

    public String getWorksOtherLabel() {
        return worksOtherLabel;
    }

    public void setWorksOtherLabel(String worksOtherLabel) {
        this.worksOtherLabel = worksOtherLabel;
    }

    public int getWorksLength() {
        return worksLength;
    }

    public void setWorksLength(int worksLength) {
        this.worksLength = worksLength;
    }

    public int getWorksWidth() {
        return worksWidth;
    }

    public void setWorksWidth(int worksWidth) {
        this.worksWidth = worksWidth;
    }

    /**
     * A panel count, not an area; the size in cm is held in worksLength and worksWidth.
     */
    public int getWorksSize() {
        return worksSize;
    }

    public void setWorksSize(int worksSize) {
        this.worksSize = worksSize;
    }

    public String getWorksMount() {
        return worksMount;
    }

    /**
     * Takes the flag text as given; nothing limits it to "1" or "0".
     */
    public void setWorksMount(String worksMount) {
        this.worksMount = worksMount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getWorksAdmires() {
        return worksAdmires;
    }

    public int getWorksComments() {
        return worksComments;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getIsFavoritePic() {
        return isFavoritePic;
    }

    public void setIsFavoritePic(String isFavoritePic) {
        this.isFavoritePic = isFavoritePic;
    }

    public String getIsFavoriteCur() {
        return isFavoriteCur;
    }

    public void setIsFavoriteCur(String isFavoriteCur) {
        this.isFavoriteCur = isFavoriteCur;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getGroundingOriginal() {
        return groundingOriginal;
    }

    public void setGroundingOriginal(String groundingOriginal) {
        this.groundingOriginal = groundingOriginal;
    }

    public String getGroundingPrint() {
        return groundingPrint;
    }

    public void setGroundingPrint(String groundingPrint) {
        this.groundingPrint = groundingPrint;
    }

    public String getGroundingDerivative() {
        return groundingDerivative;
    }

    public void setGroundingDerivative(String groundingDerivative) {
        this.groundingDerivative = groundingDerivative;
    }

    public String getGroundingCopyright() {
        return groundingCopyright;
    }

    public void setGroundingCopyright(String groundingCopyright) {
        this.groundingCopyright = groundingCopyright;
    }

    public int getGroundingOriginalPrice() {
        return groundingOriginalPrice;
    }

    /**
     * Only the cent value can be set. groundingOriginalPriceY is not recomputed, so the two can
     * disagree until the work is parsed again.
     */
    public void setGroundingOriginalPrice(int groundingOriginalPrice) {
        this.groundingOriginalPrice = groundingOriginalPrice;
    }

    public String getGroundingOriginalPriceY() {
        return groundingOriginalPriceY;
    }

    /**
     * A count of offered sizes, not a dimension.
     */
    public int getGroundingPrintSize() {
        return groundingPrintSize;
    }

    public int getMountPrice() {
        return mountPrice;
    }

    public String getMountPriceY() {
        return mountPriceY;
    }

    public int getFreight() {
        return freight;
    }

    public String getFreightY() {
        return freightY;
    }

    /**
     * Compare with 0 to learn whether registration has happened.
     */
    public int getCopyrightId() {
        return copyrightId;
    }

    public String getCopyrightNumber() {
        return copyrightNumber;
    }

    /**
     * Returns the parsed list itself, or null when the key was absent; the same holds for the
     * other three notes.
     */
    public List<String> getServiceNote1() {
        return serviceNote1;
    }

    public List<String> getServiceNote2() {
        return serviceNote2;
    }

    public List<String> getServiceNote3() {
        return serviceNote3;
    }

    public List<String> getServiceNote4() {
        return serviceNote4;
    }
}
