package app.adapter;

/**
 * Holds no state. The adapter passed in is not kept.
 */
class WinnersAdapterBridge extends c.f.a.a.a.a.a_2 {
  WinnersAdapterBridge(WinnersAdapter adapter) {
  }
}
