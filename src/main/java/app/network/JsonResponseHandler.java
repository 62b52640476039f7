package app.network;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.Collection;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.CollectionType;
import org.codehaus.jackson.type.JavaType;

public class JsonResponseHandler extends AsyncHttpResponseHandler
{
    public static final ObjectMapper jsonConverter;
    public Handler handler;
    public JavaType valueType;
    
    public JsonResponseHandler(final Handler handler, final Type type) {
        this.handler = handler;
        this.valueType = JsonResponseHandler.jsonConverter.getTypeFactory().constructType(type);
    }
    
    public final void sendMessage(final int what, final Object obj) {
        Message.obtain(this.handler, what, obj).sendToTarget();
    }
    
    @Override
    public void onFailure(final int statusCode, final Header[] headers, final byte[] responseBody, final Throwable error) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Failed ");
        String body;
        if (responseBody == null) {
            body = "";
        }
        else {
            body = new String(responseBody);
        }
        sb.append(body);
        this.sendMessage(0, sb.toString());
    }
    
    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
        try {
            String json;
            if (responseBody == null) {
                json = "";
            }
            else {
                json = new String(responseBody);
            }
            this.sendMessage(1, JsonResponseHandler.jsonConverter.readValue(json, this.valueType));
        }
        catch (Exception ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Failed ");
            sb.append(ex.toString());
            this.sendMessage(0, sb.toString());
            ex.printStackTrace();
        }
    }
    
    public JsonResponseHandler(final Handler handler, final Type type, final Class<? extends Collection> collectionClass) {
        this.handler = handler;
        this.valueType = CollectionType.construct(collectionClass, JsonResponseHandler.jsonConverter.getTypeFactory().constructType(type));
    }
    
    static {
        jsonConverter = new ObjectMapper(null, null, null);
    }
}
