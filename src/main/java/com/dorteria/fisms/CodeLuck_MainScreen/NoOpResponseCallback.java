/*
 * Receives the server's reply to a location report and ignores it. Success and failure alike
 * change no state and show nothing.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import app.api.UserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No-op callback for location update API calls.
 */
class NoOpResponseCallback implements Callback<UserResponse> {
    NoOpResponseCallback(LocationUpdateCallback locationCallback) {
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<UserResponse> call, Throwable throwable) {
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
    }
}
