/*
 * Posts, updates and cancels Android notifications through NotificationManagerCompat, and manages
 * notification channels on Oreo and later. showNotification drives one fixed-id LED notification.
 * notifyNotification, updateNotification and cancelNotification act on a WDNotification by its own
 * id, and all three get the manager through getNotificationManager. getOrCreateChannelId picks a
 * channel from the notification's category or priority and caches one id per priority in static
 * fields, which deleteChannel resets. Error texts come from the strings table built at class load,
 * and the static block hooks clearAll to project closing so the app's notifications are cleared
 * then.
 */
package fr.pcsoft.wdjava.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.VersionUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.couleur.CouleurUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationManagerHelper {

    /**
     * Fixed id shared by showNotification and cancelAppNotification, so each new LED notification
     * replaces the previous one. The delayed cancel acts on this id, not on one particular
     * posting.
     */
    private static final int NOTIFICATION_ID =-5182;

    /**
     * Receiver that clearAll unregisters and drops when it is set.
     */
    private static BroadcastReceiver receiver;

    /**
     * Shows one notification that lights the LED in lLedColor and plays the default sound. onOff
     * chooses blinking, and a positive lDelai in milliseconds schedules its removal. A failure to
     * get the manager is logged, not thrown.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static final void showNotification( final int lLedColor, final int lDelai, final boolean onOff) {
        try {
            final NotificationManagerCompat lNotificationManager = getNotificationManager();
            
            // Cancelling first removes any earlier LED notification before the new one is posted
            // under the same id.
            lNotificationManager.cancel(NOTIFICATION_ID);
            final Notification.Builder lNotificationBuilder = new Notification.Builder( WDAppManager.getContexte());
            // Auto-cancel lets a tap dismiss the notification. DEFAULT_SOUND enables only the
            // default sound, so the lights come solely from setLights below.
            lNotificationBuilder.setSmallIcon( WDProjet.getInstance().getIdIconeApplication() )
                                .setWhen(System.currentTimeMillis())
                                .setAutoCancel( true )
                                .setDefaults( Notification.DEFAULT_SOUND )
            ;
            // true gives a 300 ms on, 300 ms off blink. false sets the off time to 0, so the LED
            // has no off phase.
            if( onOff ) {
                lNotificationBuilder.setLights( CouleurUtils.convertirCouleur( lLedColor) , 300 , 300 );
            } else {
                lNotificationBuilder.setLights( CouleurUtils.convertirCouleur( lLedColor) , 300 , 0 );
            }

            if( VersionUtils.isAtLeast(AndroidVersion.OREO )) {
                // The channel is created once and its id cached, so on Oreo and later its light
                // colour is the one from the first call. Later colours don't change the channel
                // until deleteChannel clears channelId.
                if( channelId==null) {
                    channelId=strings[3];
                    NotificationChannel chan = new NotificationChannel(channelId, strings[4], NotificationManager.IMPORTANCE_MIN);
                    chan.setLightColor( CouleurUtils.convertirCouleur( lLedColor));
                    chan.enableLights(true);
                    NotificationManager manager = WDAppManager.getContexte().getSystemService(NotificationManager.class);
                    manager.createNotificationChannel(chan);
                }
                lNotificationBuilder.setChannelId( channelId);
            }

            // build() is used from Jelly Bean on; older versions only offer getNotification().
            final Notification lMyNotification = VersionUtils.isAtLeast( AndroidVersion.JELLY_BEAN) ?  lNotificationBuilder.build() : lNotificationBuilder.getNotification();
            lNotificationManager.notify( NOTIFICATION_ID, lMyNotification);
            if( lDelai>0) { // Demande d'effacer la notification au bout d'un certain temps
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, normally the main thread. CancelNotificationTask then cancels
                // NOTIFICATION_ID after lDelai ms.
                Handler handler = new Handler();
                handler.postDelayed(new CancelNotificationTask(), lDelai );
            }
        } catch( NotificationException e ) {
            DebugLog.log( strings[2], e );
        }
    }

    /**
     * Supprime la notification affichée par showNotification.
     */
    public static final void cancelAppNotification() {
        try {
            getNotificationManager().cancel( NOTIFICATION_ID );
        } catch( NotificationException e ) {
            DebugLog.log( strings[2], e );
        }
    }

    /**
     * Posts pNotification under its own id, built by construireNotification(-1). An id of -1 is
     * rejected with a NotificationException before the manager is fetched.
     */
    public static final void notifyNotification( final WDNotification pNotification ) throws NotificationException {
        final int idNotification = pNotification.getId();
        if( idNotification==-1 ) {
            throw new NotificationException( Messages.getMessageErreur(strings[5]));
        }
        final NotificationManagerCompat lNotificationManager = getNotificationManager();
        final Notification lMyNotification = pNotification.construireNotification( -1 );
        // Id 525 gets FLAG_NO_CLEAR, so the user's clear-all action leaves it in place.
        // cancelNotification likewise ignores this id.
        if( idNotification==525 ) {
            lMyNotification.flags|=Notification.FLAG_NO_CLEAR;
        }
        lNotificationManager.notify( pNotification.getId(), lMyNotification);
    }

    /**
     * Any id other than -1 goes through notifyNotification, including the 525 handling. With id -1
     * the notification is still built and posted under -1 rather than being rejected.
     */
    public static final void updateNotification( final WDNotification pNotification ) throws NotificationException {
        if( pNotification.getId()!=-1) {
            notifyNotification( pNotification );
            return;
        }
        final NotificationManagerCompat lNotificationManager = getNotificationManager();
        final Notification lMyNotification = pNotification.construireNotification( -1 );
        lNotificationManager.notify( pNotification.getId(), lMyNotification);
    }

    /**
     * Removes pNotification and then tells it through onSuppression. Id 525 is silently kept and
     * -1 throws, so onSuppression runs only after an actual cancel call.
     */
    public static final void cancelNotification( final WDNotification pNotification ) throws NotificationException {
        int idNotification = pNotification.getId();
        if( idNotification==525 ) {
            return;
        } else if( idNotification==-1 ) {
            throw new NotificationException( Messages.getMessageErreur(strings[5]));
        }
        getNotificationManager().cancel( pNotification.getId());
        pNotification.onSuppression();
    }

    /**
     * Wraps NotificationManagerCompat.from for the app context and turns a null result into a
     * NotificationException with the strings[0] message. The posting and cancelling methods all
     * get the manager through this.
     */
    private static final NotificationManagerCompat getNotificationManager() throws NotificationException {
        NotificationManagerCompat lNotificationManager = NotificationManagerCompat.from( WDAppManager.getContexte());
        if( lNotificationManager==null) {
            throw new NotificationException( Messages.getMessageErreur(strings[0]));
        }
        return lNotificationManager;
    }

    /**
     * Built with the same decodeChars(prepareChars(...)) pair as strings. Static fields initialise
     * in declaration order, so this runs before strings and before the static block.
     */
    static final String chaineProtegee = decodeChars(prepareChars(""));

    /**
     * Runs on project close. It cancels every notification of the app, ignoring a missing manager,
     * then unregisters the receiver if one is held. Nulling the reference stops a second call from
     * unregistering again, which Android rejects with an IllegalArgumentException.
     */
    static final void clearAll() {
        try {
            getNotificationManager().cancelAll();
        } catch ( NotificationException e ) {
        }
        if (receiver != null) {
            WDAppManager.getContexte().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Deletes channel p_id and throws a NotificationException naming it when no such channel
     * exists. No version check is made here, so callers must be on Oreo or later.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void deleteChannel( final String p_id ) throws NotificationException {
        NotificationManager nm = WDAppManager.getContexte().getSystemService(NotificationManager.class);
        if( nm.getNotificationChannel( p_id )==null) {
            throw new NotificationException( Messages.getMessageErreur( strings[1], p_id) );
        } else {
            // Every cached id is reset whatever p_id was, since any of them may name the deleted
            // channel.
            nm.deleteNotificationChannel( p_id );
            // Les canaux mémorisés seront recréés à la prochaine demande.
            channelId=defaultChannelId=alertChannelId=warningChannelId=urgentChannelId=silentChannelId=null;
        }
    }

    /**
     * Channel ids cached per priority by getOrCreateChannelId, plus showNotification's LED
     * channel. A null value means that channel has not been created yet.
     */
    private static String defaultChannelId,alertChannelId,warningChannelId,urgentChannelId,silentChannelId,channelId;

    /**
     * Returns the channel id for pNotification on Oreo and later, and an empty id below. A
     * category supplies its own channel. Otherwise the priority picks one: -2 minimum, -1 low, 1
     * and 2 high, anything else default importance. For example, the first priority 2 notification
     * stores urgentChannelId, applies its LED, vibration and sound to a new high-importance
     * channel and creates it. Later priority 2 calls return the cached id at once, so those
     * settings come from that first notification only.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static String getOrCreateChannelId( final WDNotification pNotification ) {
        if( VersionUtils.isAtLeast( AndroidVersion.OREO) ) {
            final String id;

            NotificationChannel chan;

            final WDNotificationCategorie lCategorie = pNotification.getCategorie();
            // The category path skips the per-priority caches and the LED, vibration and sound
            // settings below, and registers the category's channel on every call.
            if( lCategorie!=null) {
                chan = lCategorie.getNotificationChannel();
            } else {
                switch( pNotification.getPriorite() ) {
                    case -2:
                        if( silentChannelId!=null) {
                            return silentChannelId;
                        }
                        silentChannelId=strings[10];
                        id=silentChannelId;
                        chan = new NotificationChannel(id, Messages.getLibelle(strings[12]), NotificationManager.IMPORTANCE_MIN);
                        break;
                    case -1:
                        if( alertChannelId!=null) {
                            return alertChannelId;
                        }
                        alertChannelId=strings[6];
                        id=alertChannelId;
                        chan = new NotificationChannel(id, Messages.getLibelle(strings[14]), NotificationManager.IMPORTANCE_LOW);
                        break;
                    case 1:
                        if( warningChannelId!=null) {
                            return warningChannelId;
                        }
                        warningChannelId=strings[7];
                        id=warningChannelId;
                        chan = new NotificationChannel(id, Messages.getLibelle(strings[11]), NotificationManager.IMPORTANCE_HIGH);
                        break;
                    case 2:
                        if( urgentChannelId!=null) {
                            return urgentChannelId;
                        }
                        urgentChannelId=strings[7];
                        id=urgentChannelId;
                        chan = new NotificationChannel(id, Messages.getLibelle(strings[9]), NotificationManager.IMPORTANCE_HIGH);
                        break;
                    default:
                        if( defaultChannelId!=null) {
                            return defaultChannelId;
                        }
                        defaultChannelId=strings[8];
                        id=defaultChannelId;
                        chan = new NotificationChannel(id, Messages.getLibelle(strings[13]), NotificationManager.IMPORTANCE_DEFAULT);
                        break;
                }
                chan.setLightColor(pNotification.getCouleurLed());
                chan.enableLights(pNotification.isAffichageLed());
                chan.enableVibration(pNotification.isVibration());
                // Only a non-null sound replaces the channel's default sound, using
                // notification-event audio attributes on the notification stream.
                if( pNotification.getSon()!=null) {
                    chan.setSound(pNotification.getSon(), new AudioAttributes.Builder().setContentType( AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType( AudioManager.STREAM_NOTIFICATION).setUsage( AudioAttributes.USAGE_NOTIFICATION_EVENT).build());
                }
            }
            NotificationManager manager = WDAppManager.getContexte().getSystemService(NotificationManager.class);
            // Calling createNotificationChannel with an existing id doesn't recreate the channel.
            // Android keeps the user's settings and only updates the name and description.
            manager.createNotificationChannel(chan);
            return chan.getId();
        }
        return "";
    }

    /**
     * Wraps every channel the app has, including those created here, as WDNotificationCategorie
     * objects. The list is empty below Oreo or when there are no channels.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static List<WDNotificationCategorie> getCategories() {
        final List<WDNotificationCategorie> lCategories = new ArrayList<>();
        if( VersionUtils.isAtLeast( AndroidVersion.OREO )) {
            NotificationManager lNotificationManager = WDAppManager.getContexte().getSystemService(NotificationManager.class);
            final List<NotificationChannel> lNotificationChannels=lNotificationManager.getNotificationChannels();
            if( lNotificationChannels!=null&&!lNotificationChannels.isEmpty()) {
                for( NotificationChannel lNotificationChannel : lNotificationChannels ) {
                    lCategories.add(WDNotificationCategorie.fromNotificationChannel( lNotificationChannel) );
                }
            }
        }
        return lCategories;
    }

    /**
     * Constantes chiffrées protégeant les chaines utilisées par la classe.
     */
    private static final String strings[] = {
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
    };

    /**
     * Transforms p_tab in place, XORing each char with a key chosen by its index modulo 5.
     * Remainders 2 and 4 share the default key; for example, index 7 gives remainder 2 and key
     * 108. The result is interned, so equal results share one String.
     */
    private static String decodeChars( char p_tab[] ) {
        final int taille = p_tab.length;
        for( int i=0;taille>i;i++) {
            int cle;
            switch( i%5 ) {
                case 0: cle = 16; break;
                case 1: cle = 101; break;
                case 3: cle = 120; break;
                default: cle = 108; break;
            }
            p_tab[i] = (char)(p_tab[i]^cle);
        }
        return (new String(p_tab)).intern();
    }

    /**
     * Copies push into a fresh array, so the source string is untouched. A one-char array gets an
     * extra XOR with 108 (96+12) before decodeChars; longer arrays pass through unchanged.
     */
    private static char[] prepareChars( String push ) {
        char tab[]=push.toCharArray();
        if( tab.length==1)
            tab[0]^=96+12;
        return tab;
    }

    static {
        // Supprime les notifications à la fermeture du projet.
        WDProjet.getInstance().ajouterEcouteurProjet(new NotificationProjectListener());
    }

}
