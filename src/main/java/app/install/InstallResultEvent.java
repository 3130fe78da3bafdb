/*
 * Mutable result of an install or a start of a guest app, sent to listeners: package name, virtual
 * user id and a status of STATUS_SUCCESS (0) or STATUS_FAILED (1), as set by whoever fills it.
 */
package app.install;

public class InstallResultEvent {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = 1;
    private String packageName;
    private int vuserId;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVuserId() {
        return vuserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVuserId(int vuserId) {
        this.vuserId = vuserId;
    }
}
