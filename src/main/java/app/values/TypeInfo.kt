/*
 * An empty marker interface with no members.
 */
package app.values

public interface TypeInfo
