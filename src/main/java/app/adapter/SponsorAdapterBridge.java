package app.adapter;

/**
 * Holds no state. The adapter passed in is not kept.
 */
class SponsorAdapterBridge extends c.f.a.a.a.a.a_2 {
  SponsorAdapterBridge(SponsorAdapter adapter) {
  }
}
