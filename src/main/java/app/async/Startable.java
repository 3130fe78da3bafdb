/*
 * Anything that can be started and stopped through two no-argument calls.
 */
package app.async;

public interface Startable {
    void start();

    void stop();
}
