/*
 * A Handler that forwards each message to a listener it holds only through a weak reference, so
 * neither the handler nor its queued messages keep the listener reachable.
 */
package app.compose;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
           public WeakReference<MessageListener> listenerRef;

           public WeakHandler(  MessageListener listener) {
                      this.listenerRef = new WeakReference<>(listener);
          }

           @Override
          public void handleMessage(@NonNull Message msg) {
                      super.handleMessage(msg);
                      // When the reference is null or the listener has been collected, the message
                      // is dropped silently after the base Handler call.
                      if (listenerRef != null) {
                                 if (listenerRef.get() != null) {
                                            listenerRef.get().handleMessage(msg);
                                }
                     }
          }

           /**
            * Receives each message delivered to a WeakHandler whose reference to it is still live.
            */
           public interface MessageListener {
                      void handleMessage(Message message);
}
}
