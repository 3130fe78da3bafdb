/*
 * Mutable result of a non-install operation, such as an uninstall or enabling an app for a user,
 * carrying package name, virtual user id and a result code.
 */
package app.install;

public class OperationResultEvent {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 1;
    private String packageName;
    private int vuserId;
    private int code;

    public int getCode() {
        return code;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVuserId() {
        return vuserId;
    }

    public boolean isSuccess() {
        // Only CODE_SUCCESS counts as success. Any other code, including values besides
        // CODE_FAILED, reads as failure.
        return code == CODE_SUCCESS;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVuserId(int vuserId) {
        this.vuserId = vuserId;
    }
}
