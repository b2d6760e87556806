/*
 * Opens SponsorDetails_CodeLuck for one sponsor row, passing that item's sponsor id as the "key"
 * extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.dorteria.fisms.CodeLuck_MainScreen.SponsorDetails_CodeLuck;

class SponsorClickListener implements View.OnClickListener {
  final SponsorAdapter adapter;

  final int position;

  SponsorClickListener(SponsorAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent(adapter.context, SponsorDetails_CodeLuck.class);
    // The id is looked up at click time in the static list, using the position captured at bind.
    i.putExtra("key", SponsorAdapter.sponsors.get(position).getSpId());
    adapter.context.startActivity(i);
  }
}
