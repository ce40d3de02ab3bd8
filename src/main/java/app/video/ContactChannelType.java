/*
 * Three contact channel kinds, in ordinal order: SMS, FB, TINCAN.
 */
package app.video;

public enum ContactChannelType {
  SMS,
  FB,
  TINCAN;
}
