/*
 * NatDetector.detect returns only Public or Nat, never Unknown.
 */
package nat;

/**
 * Kind of address translation between this device and the internet.
 */
public enum NatType {
    Unknown,
    Public,
    Nat
}
