package app.network;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.Collection;

import o.a.a.q.h0.d_2;
import o.a.a.q.u;

public class JsonResponseHandler extends AsyncHttpResponseHandler
{
    public static final u jsonConverter;
    public Handler handler;
    public o.a.a.t.a parser;
    
    public JsonResponseHandler(final Handler handler, final Type type) {
        this.handler = handler;
        this.parser = JsonResponseHandler.jsonConverter.b_3.b(type, null);
    }
    
    public final void sendMessage(final int n, final Object o) {
        Message.obtain(this.handler, n, o).sendToTarget();
    }
    
    @Override
    public void onFailure(final int n, final Header[] array, final byte[] array2, final Throwable t) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Failed ");
        String s;
        if (array2 == null) {
            s = "";
        }
        else {
            s = new String(array2);
        }
        sb.append(s);
        this.sendMessage(0, sb.toString());
    }
    
    @Override
    public void onSuccess(final int n, final Header[] array, final byte[] array2) {
        try {
            String string;
            if (array2 == null) {
                string = "";
            }
            else {
                string = new String(array2);
            }
            final u jsonConverter = JsonResponseHandler.jsonConverter;
            final o.a.a.t.a parser = this.parser;
            this.sendMessage(1, jsonConverter.c(string, parser));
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
        this.parser = d_2.A(collectionClass, JsonResponseHandler.jsonConverter.b_3.b((Class)type, null));
    }
    
    static {
        jsonConverter = new u(null, null, null);
    }
}
