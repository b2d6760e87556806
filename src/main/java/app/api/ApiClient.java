package app.api;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;

    /**
     * Builds a fresh Retrofit instance on every call and overwrites the static field. Bodies are
     * converted with a default Gson. The system property "fisms.api.url" points it at another
     * server, such as a stand-in on this machine.
     */
    public static Retrofit getClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("fisms.api.url", "https://api.service.example/api/"));
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        retrofit = builder.build();
        return retrofit;
    }

}
