package com.seltatra.gaia.remote;

/**
 * How far an install has come: the progress in [0, 1] and the most the current stage reaches.
 */
public class GInstallProgress {
    /**
     * volatile because one thread sets these while another polls them. Each field is read on its
     * own, so a reader may see a new progress with an old stage maximum.
     */
    private volatile double progress;
    private volatile double stageMaxProgress;
    private volatile boolean proceedEnd;

    /** Starts a stage at progress that runs up to stageMaxProgress. */
    public void startStage(double progress, double stageMaxProgress) {
        this.progress = progress;
        this.stageMaxProgress = stageMaxProgress;
    }

    public void finish() {
        progress = 1.0d;
        stageMaxProgress = 1.0d;
        // Set last, so a reader that sees proceedEnd also sees progress at 1.0.
        proceedEnd = true;
    }

    public double getProgress() {
        return progress;
    }

    public double getStageMaxProgress() {
        return stageMaxProgress;
    }

    public boolean isProceedEnd() {
        return proceedEnd;
    }
}
