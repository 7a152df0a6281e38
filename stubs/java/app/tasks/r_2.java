// Stand-in for transport-runtime's WorkScheduler (type only).
package app.tasks;

/**
 * Unlike transport-runtime's WorkScheduler, this declares no schedule methods.
 */
public interface r_2 {
}
