/*
 * Holds an ad unit's identifier and type, plus optional title, subtitle and priority, all set in a
 * constructor and read through getters only.
 */
package ads;

public class AdConfig {

    private String adUnitId;
    private String adType;
    private String title;
    private String subtitle;
    /**
     * Boxed Integer, so an unset priority reads as null rather than zero.
     */
    private Integer priority;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;

    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdType() {
        return adType;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Passes null for title, subtitle and priority, so callers of those getters must handle null.
     */
    public AdConfig(String adUnitId, String adType) {
        this(adUnitId, adType, null, null, null);
    }

    public AdConfig(String adUnitId, String adType, String title, String subtitle, Integer priority) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.title = title;
        this.subtitle = subtitle;
        this.priority = priority;
    }
}
