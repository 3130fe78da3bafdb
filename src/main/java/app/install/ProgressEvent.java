/*
 * Carries one progress reading for a package and virtual user to listeners. The install manager
 * sets progress as a percentage, so a fraction of 0.4375 arrives as 43.75.
 */
package app.install;

public class ProgressEvent {
    private String packageName;
    private int vuserId;
    private float progress;

    public ProgressEvent(String packageName, int vuserId) {
        this.packageName = packageName;
        this.vuserId = vuserId;
    }

    public String getPackageName() {
        return packageName;
    }

    public float getProgress() {
        return progress;
    }

    public int getVuserId() {
        return vuserId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setVuserId(int vuserId) {
        this.vuserId = vuserId;
    }
}
