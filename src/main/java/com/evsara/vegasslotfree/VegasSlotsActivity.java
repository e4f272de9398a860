/*
 * Hosts a cocos2d game in a full-screen OpenGL view and ties it to in-app billing and a chain of
 * interstitial ad networks. onCreate reads the saved ad-removal flag and starts IabHelper setup
 * asynchronously. When setup succeeds, an inventory query either saves ad removal or consumes one
 * owned coin pack. A purchase from actuallyBuyProduct is consumed in mPurchaseFinishedListener,
 * and mConsumeFinishedListener then calls update to add the coins to the stored "coins" total. On
 * the first onResume after onCreate, and only when ads are not removed, showAd tries AppLovin,
 * then StartApp, then MdotM, then Chartboost, each one only after the previous one fails.
 */
package com.evsara.vegasslotfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.view.MdotMInterstitial;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.social.Startapp.StartAppBridge;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.Global;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;
import com.evsara.vegasslotfree.util.IabHelper;
import com.evsara.vegasslotfree.util.IabResult;
import com.evsara.vegasslotfree.util.Inventory;
import com.evsara.vegasslotfree.util.Purchase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class VegasSlotsActivity extends Activity{
	
	/**
	 * Log tag for the billing and consumption messages; every step of the ad chain logs under
	 * ADS_TAG instead.
	 */
	private static String TAG = "Vegas Slots Activity";
	/**
	 * Created in onCreate, handed to CCDirector and set as the content view, so the whole game
	 * draws into it.
	 */
	private CCGLSurfaceView mGLSurfaceView;
	
	//added for In-App billing
	private Inventory inventoryActivity;
	/**
	 * Set in onCreate; the consume listener and actuallyBuyProduct check it for null before using
	 * it.
	 */
	IabHelper mHelper;
	
    public CoinsView buyCoinLayer;
	
	/**
	 * Set to this in onCreate; the billing listeners use it for preferences, update() and the
	 * error dialog, so it is null before onCreate.
	 */
	Context context;
	/**
	 * Read once from the "isAdRemoved" preference in onCreate and checked only in onResume; later
	 * writes to that preference in this run do not change it until the next onCreate.
	 */
	public boolean isAdsRemoved = false;
	
	//A mechanism to avoid interstitial ad when it is just started
	private boolean justLaunched = false;
	
	/**
	 * Created in initSocial on the UI thread.
	 */
	public VegaSlotHandlerIAP handlerIAP;

	/**
	 * Passed to ChartboostXBridge in initSocial before install() is called.
	 */
	String appId = "YOUR_CHARTBOOST_APP_ID";
	String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
    /**
     * Tag for every success and failure message in the showAd fallback chain, so the log shows
     * which network served the ad.
     */
    public static final String ADS_TAG = "AdNetwork";
    
    // Start App
    String appKey = "YOUR_STARTAPP_APP_KEY";
    String startAppDeveloperId = "YOUR_STARTAPP_DEVELOPER_ID";
    String startAppAppId = "YOUR_STARTAPP_APP_ID";
	
    // MDOT M
    String mDotmAppKey = "YOUR_MDOTM_APP_KEY";
	

    /**
     * The setup order matters: billing setup starts first, then window flags, then the GL view and
     * director, then the shared helpers, and the first scene runs last.
     */
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        
        // Uses the same key that the inventory listener and update() write, so an ad removal saved
        // in an earlier run is seen here.
        isAdsRemoved = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isAdRemoved", false);
        
        	AppLovinSdk.initializeSdk(this);
        
        StartAppBridge.initStartappBridge(this);
        // Makes the first onResume after this onCreate try showAd; onResume clears the flag
        // afterwards.
        justLaunched = true;
				
		context = this;
		
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";


		// compute your public key and store it in base64EncodedPublicKey
		
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		

		// Start setup. This is asynchronous and the specified listener
	    // will be called once setup completes.
	    mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
	        // Runs when the asynchronous setup ends. A failure is only logged, so in that case no
	        // inventory query is made in this run.
	        public void onIabSetupFinished(IabResult result) {
	            if (!result.isSuccess()) {
	                // Oh noes, there was a problem.
	                Log.d(TAG, "Problem setting up In-app Billing: " + result);
	            }
	            // Hooray, IAB is fully set up!
	            else {
	            	Log.d(TAG, "Hooray, IAB is fully set up! " + result);
	    			// Prepare the for getting the product details a little later
	    			List<String> additionalSkuList = new ArrayList<String>();
	    			// The SKUs whose details are requested along with owned purchases; the same
	    			// strings are matched in the inventory and consume listeners and in update().
	    			additionalSkuList.add(("com.valrerix.slots21.removeads"));
	    			additionalSkuList.add(("com.valrerix.slots21.coin1000"));
	    			additionalSkuList.add(("com.valrerix.slots21.coin3200"));
	    			additionalSkuList.add(("com.valrerix.slots21.coin8000"));
	    			additionalSkuList.add(("com.valrerix.slots21.coin20k"));
	    			additionalSkuList.add(("com.valrerix.slots21.coin80k"));
	    			additionalSkuList.add(("com.valrerix.slots21.coin200k"));

					// An IllegalStateException from the query is only logged, and the query is not
					// retried.
					try {
						mHelper.queryInventoryAsync(true, additionalSkuList, mGotInventoryListener);					
					}
					catch (IllegalStateException e) {
						Log.d(TAG, "illeagal state exception on query inventory");
					}

	            }
	        }
	    });
		mHelper.enableDebugLogging(true);		
		
		
		// Android needs window features requested before setContentView, which is why this comes
		// before the GL view is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							 WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
							  WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// attach the OpenGL view to a window
		mGLSurfaceView = new CCGLSurfaceView(this);
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		CCDirector.sharedDirector().setDeviceOrientation(1);

		setContentView(mGLSurfaceView);
		
		// Logged before setScreenSize below is called.
		CGSize winSize = CCDirector.sharedDirector().winSize();
		Log.i("size =", String.format("width = %f, height = %f", winSize.width, winSize.height));
		
		// Fixed 960x640 screen size set on the director, with a 60 fps animation interval next.
		CCDirector.sharedDirector().setScreenSize(960, 640);
		// 60 frames per second
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);		
		
		CCDirector.sharedDirector().setDisplayFPS(false);
		
        // These helpers are set up before MainMenuLayer is built below.
        Macros.INIT_SIZE_SCALE();
        
        SharedPref.initialize();
        

        SoundManager.sharedSoundManager().initialize();
        

		// Sets up the Chartboost bridge and creates handlerIAP before the first scene runs.
		initSocial();
		
		// run the first scene with the game menu
		CCScene scene = CCScene.node();
		scene.addChild( new MainMenuLayer() );
		CCDirector.sharedDirector().runWithScene( scene );
		
		
	}
	
	/**
	 * Tries interstitial networks in a fixed order: AppLovin, then StartApp if AppLovin fails,
	 * then MdotM if StartApp fails, then Chartboost if MdotM fails. The first network that
	 * delivers is shown; if Chartboost also has nothing, nothing further is tried.
	 */
	public 	void showAd(){
		
		AppLovinSdk sdk = AppLovinSdk.getInstance( this );
		
		AppLovinAdService  adService = sdk.getAdService();
	    
	    // Load an interstitial ad
	    adService.loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
	    {
	        @Override
	        public void adReceived(final AppLovinAd ad)
	        {
	            Log.d( ADS_TAG, "AppLovin adReceived" );
	            // Shows the interstitial for this activity; the received ad object itself is not
	            // passed on.
	            AppLovinInterstitialAd.show(VegasSlotsActivity.this);
	        }
	 
	        @Override
	        public void failedToReceiveAd(int errorCode)
	        {
	            Log.d( ADS_TAG, "AppLovin failedToReceiveAd" );
	            // Second step, reached only when AppLovin reports failure.
	            StartAppBridge.showInterstitial(new AdEventListener() {
	        		
	        		@Override
	        		public void onReceiveAd(Ad ad) {
	        			Log.d( ADS_TAG, "StartApp onReceiveAd" );	
	        		}
	        		
	        		@Override
	        		public void onFailedToReceiveAd(Ad ad) {
	        			Log.d( ADS_TAG, "StartApp onFailedToReceiveAd" );

	        			// The MdotM request and interstitial are built inside a Runnable that
	        			// runOnUiThread runs on the UI thread.
	        			Runnable r = new Runnable(){
	        		    	 public void run(){ 
	        					MdotMAdRequest m = new MdotMAdRequest();
	        					m.setVidSupport("0");
	        					m.setAppKey(mDotmAppKey);// REQUIRED Your app key.
	        					m.setTestMode("0"); // "0" - Get real Ad and will be charged to your
	        										// account. "1" - Get test Ad which will be for
	        										// testing purpose only.
	        					m.setEnableCaching(true); // Enable ad caching.
	        					// Now create an instance of the MdotM interstitial Ad
	        					// and set its ad style.

	        					
	        					final MdotMInterstitial interstitial = new MdotMInterstitial(VegasSlotsActivity.this);
	        					interstitial.setStyle(1);
	        					// This 'load' call starts the process of downloading the Ad from the
	        					// MdotM ad server based on the interstitial ad style.
	        					interstitial.loadInterstitial(new MdotMAdEventListener() {

	        						@Override
	        						public void onReceiveBannerAd() {
	        						}

	        						@Override
	        						public void onReceiveInterstitialAd() {
	        							Log.d( ADS_TAG, "MdotM onReceiveInterstitialAd" );
	        							// Shown as soon as MdotM reports the ad loaded; the other
	        							// listener callbacks are left empty.
	        							interstitial.showInterstitial(VegasSlotsActivity.this);

	        						}

	        						@Override
	        						public void onLeaveApplicationFromBanner() {
	        						}

	        						@Override
	        						public void onLeaveApplicationFromInterstitial() {
	        						}

	        						@Override
	        						public void onInterstitialDismiss() {
	        						}

	        						@Override
	        						public void onInterstitialAdClick() {
	        						}

	        						@Override
	        						public void onFailedToReceiveInterstitialAd() {
	        							Log.d( ADS_TAG, "MdotM onFailedToReceiveInterstitialAd" );
	        							// Last step of the chain, run on the UI thread. It relies
	        							// on the interstitial that onStart cached.
	        							VegasSlotsActivity.this.runOnUiThread(new Runnable(){
	        					    	    public void run(){
	        					            	ChartboostXBridge.showInterstitial();
	        					    	    }
	        								});
	        						}

	        						@Override
	        						public void onFailedToReceiveBannerAd() {
	        						}

	        						@Override
	        						public void onDismissScreen() {
	        						}

	        						@Override
	        						public void willShowInterstitial() {
	        						}

	        						@Override
	        						public void onBannerAdClick() {
	        						}

	        						@Override
	        						public void didShowInterstitial() {
	        						}
	        					},m);
	        				 } 
	        				} ;
	        			VegasSlotsActivity.this.runOnUiThread(r);
	        		}
	        		
	        	});			                 
	        }
	    });
	    		
	}

	/**
	 * handleActivityResult returns true when it handled a billing result, such as request code
	 * 10001 from actuallyBuyProduct. Only other results reach super, and when mHelper is null
	 * super is not called either.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Pass on the activity result to the helper for handling
	    if (mHelper != null && !mHelper.handleActivityResult(requestCode, resultCode, data)) {
	        // not handled, so handle it ourselves (here's where you'd
	        // perform any handling of activity results not related to in-app
	        // billing...
	        super.onActivityResult(requestCode, resultCode, data);
	    }

	}	
	
	  // Listener that's called when we finish querying the items we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Stores the inventory, then acts on at most one owned SKU per query.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            if (result.isFailure()) {
                // On failure, returns before inventoryActivity is assigned, so it keeps its
                // earlier value.
                return;
            }

            // Do we have the remove-ads upgrade?
            inventoryActivity = inventory;
            // The chain stops at the first match: ad removal, then coin packs from smallest to
            // largest. For example, owning both coin1000 and coin3200 consumes only coin1000 in
            // this query.
            if (inventory.hasPurchase("com.valrerix.slots21.removeads")) {
                

        		// Save the value in share prefs.
        		boolean isAdRemoved = inventory.hasPurchase("com.valrerix.slots21.removeads");
        		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        		

        		SharedPreferences.Editor editor = sharedPreferences.edit();
        		editor.putBoolean("isAdRemoved", isAdRemoved);
        		// commit writes synchronously before the listener returns.
        		editor.commit();
                

            }  else if(inventory.hasPurchase("com.valrerix.slots21.coin1000")){
                // Consuming leads to mConsumeFinishedListener, and that is where the coins are
                // added.
                mHelper.consumeAsync(inventory.getPurchase("com.valrerix.slots21.coin1000"), mConsumeFinishedListener);

            } else if(inventory.hasPurchase("com.valrerix.slots21.coin3200")){
                mHelper.consumeAsync(inventory.getPurchase("com.valrerix.slots21.coin3200"), mConsumeFinishedListener);

            } else if(inventory.hasPurchase("com.valrerix.slots21.coin8000")){
                mHelper.consumeAsync(inventory.getPurchase("com.valrerix.slots21.coin8000"), mConsumeFinishedListener);

            } else if(inventory.hasPurchase("com.valrerix.slots21.coin20k")){
                mHelper.consumeAsync(inventory.getPurchase("com.valrerix.slots21.coin20k"), mConsumeFinishedListener);

            } else if(inventory.hasPurchase("com.valrerix.slots21.coin80k")){
                mHelper.consumeAsync(inventory.getPurchase("com.valrerix.slots21.coin80k"), mConsumeFinishedListener);

            } else if(inventory.hasPurchase("com.valrerix.slots21.coin200k")){
                mHelper.consumeAsync(inventory.getPurchase("com.valrerix.slots21.coin200k"), mConsumeFinishedListener);

            }
        }
    };
    
    
    /**
     * Called after the purchase flow started in actuallyBuyProduct; every successful purchase,
     * including the ad-removal SKU, is sent for consumption.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        	try {
                Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
                
                // A failed purchase shows a toast with the result and is not consumed.
                if (result.isFailure()) {
                    Log.d(TAG, "Error purchasing: " + result);

                    Toast.makeText(getApplicationContext(), "Error purchasing" + result, Toast.LENGTH_LONG).show();
                    return;
                }


        		mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }
            catch( Exception e )
            {
            	//---build an AlertDialog---
            	AlertDialog alert = new AlertDialog.Builder(context).create();
				StringWriter error = new StringWriter();
				e.printStackTrace(new PrintWriter(error));
            	alert.setMessage(error.toString());
            	alert.show();
            	
            }   
            

        }
    };
    



  	/**
  	 * Gives the item to the player only after the store confirms the consumption, so coins are not
  	 * added for a purchase that is still owned.
  	 */
  	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
   	public void onConsumeFinished(Purchase purchase, IabResult result) {
   		  Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

   		  // if we were disposed of in the meantime, quit.
   		  if (mHelper == null) return;

   		  // Each known SKU calls update() to add its coins and shows a toast with the amount; a
   		  // SKU not in the list is only logged.
   		  if (result.isSuccess()) {
   		    // successfully consumed, so we apply the effects of the item
   			  if (purchase.getSku().equals("com.valrerix.slots21.coin1000")){
 					 update(context, purchase.getSku());
   				  Toast.makeText(getApplicationContext(), "1000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
   			  } else if (purchase.getSku().equals("com.valrerix.slots21.coin3200")){
 					 update(context, purchase.getSku());
   				  Toast.makeText(getApplicationContext(), "3200 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
   			  } else if (purchase.getSku().equals("com.valrerix.slots21.coin8000")){
 					 update(context, purchase.getSku());
   				  Toast.makeText(getApplicationContext(), "8000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
   			  } else if (purchase.getSku().equals("com.valrerix.slots21.coin20k")){
   					 update(context, purchase.getSku());
   				  Toast.makeText(getApplicationContext(), "20000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
   			  } else if (purchase.getSku().equals("com.valrerix.slots21.coin80k")){
   					 update(context, purchase.getSku());
   				  Toast.makeText(getApplicationContext(), "80000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
   			  } else if (purchase.getSku().equals("com.valrerix.slots21.coin200k")){
   				  update(context, purchase.getSku());
   				  Toast.makeText(getApplicationContext(), "200000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
   			  } else if (purchase.getSku().equals("com.valrerix.slots21.removeads")){
   				  // Here the toast comes before update(), which saves "isAdRemoved" as true. The
   				  // isAdsRemoved field is not changed until the next onCreate.
   				  Toast.makeText(getApplicationContext(), "Congratulations! Ads have been removed", Toast.LENGTH_LONG).show();
				  update(context, "com.valrerix.slots21.removeads");
			  }   			 
   			  	Log.d(TAG, "Consumption successful. Provisioning.");
   		  }
   		  else {
   		    // On failure the purchase stays owned, so a later inventory query will find it and try
   		    // to consume it again.
   		    Log.d(TAG, "Error while consuming: " + result);
   		  }
   		  Log.d(TAG, "End consumption flow.");

  	}
  	};

	public void actuallyBuyProduct(String SKU) {
		Log.d(TAG, "actuallyBuyProduct and SKU" + SKU);

		if (mHelper != null) try {
	       // Request code 10001 comes back through onActivityResult to mHelper; the developer
	       // payload is empty.
	       mHelper.launchPurchaseFlow(this, SKU, 10001, mPurchaseFinishedListener, "");
		}
		
		catch (IllegalStateException e) {
			// Thrown by launchPurchaseFlow, for example while setup or another operation is still
			// running; the user is asked to retry, and the purchase is not queued.
			Toast.makeText(this, "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
	    }
		
	}
   
    /**
     * Maps a SKU, ignoring case, to a coin amount, sets the matching Global flag, and adds the
     * amount to the "coins" value in SharedPref. For example, "com.valrerix.slots21.coin20k" with
     * 500 stored coins leaves 20500. The ad-removal SKU and any unknown SKU add 0, so the total is
     * written back unchanged.
     */
    public static void update(Context context, String SKU)
    {
    	int nCoin = 0;
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
    	if ("com.valrerix.slots21.coin1000".equalsIgnoreCase(SKU)) {  
    		Global.isPurchasedCOIN_1000 = true;
    		nCoin = 1000;
    		settings.edit().putBoolean("com.valrerix.slots21.coin1000", false);
    	} else if ("com.valrerix.slots21.coin3200".equalsIgnoreCase(SKU)) {  
    		Global.isPurchasedCOIN_3200 = true;
    		nCoin = 3200;
    		settings.edit().putBoolean("com.valrerix.slots21.coin3200", false);
    	} else if ("com.valrerix.slots21.coin8000".equalsIgnoreCase(SKU)) {  
    		Global.isPurchasedCOIN_8000 = true;
    		nCoin = 8000;
    		settings.edit().putBoolean("com.valrerix.slots21.coin8000", false);
    	} else if ("com.valrerix.slots21.coin20k".equalsIgnoreCase(SKU)) {  
    		Global.isPurchasedCOIN_20000 = true;
    		nCoin = 20000;
    		settings.edit().putBoolean("com.valrerix.slots21.coin20k", false);
    	} else if ("com.valrerix.slots21.coin80k".equalsIgnoreCase(SKU)) {  
    		Global.isPurchasedCOIN_80000 = true;
    		nCoin = 80000;
    		settings.edit().putBoolean("com.valrerix.slots21.coin80k", false);
    	} else if ("com.valrerix.slots21.coin200k".equalsIgnoreCase(SKU)) {  
    		Global.isPurchasedCOIN_200000 = true;
    		nCoin = 200000;
    		settings.edit().putBoolean("com.valrerix.slots21.coin200k", false);
    	} else if ("com.valrerix.slots21.removeads".equalsIgnoreCase(SKU)) {  
    		
    		
    		// Save the value in share prefs.
    		boolean isAdRemoved = true;
    		// Writes the key that onCreate reads into isAdsRemoved.
    		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    		

    		SharedPreferences.Editor editor = sharedPreferences.edit();
    		editor.putBoolean("isAdRemoved", isAdRemoved);
    		editor.commit();
    	}
    	
    	// ++ Add coins
    	int currentCoin = SharedPref.getIntValue("coins", 0);
		currentCoin += nCoin;
    	SharedPref.putValue("coins", currentCoin);
    }
    	
    public static void requestFacebookLogin() {  	
	}
    
 
    /**
     * Sets up Chartboost and creates the IAP handler; onCreate calls it once.
     */
    public void initSocial() {
    	

    	// init chartboost-x
    	ChartboostXBridge.initChartboostXBridge(this);
    	// set appid/appsignature before install
    	ChartboostXBridge.setAppId(appId);
    	ChartboostXBridge.setAppSignature(appSignature);
    	ChartboostXBridge.install();

    	//Create the IAP handler
    	handlerIAP = new VegaSlotHandlerIAP();	
    	

    }
    
    /**
     * Adds nothing to Handler's default message handling. Because it is built on the UI thread in
     * initSocial, the no-argument Handler constructor binds it to the main looper.
     */
    public static class VegaSlotHandlerIAP extends Handler
    {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);         	
        }
    }
    
	
    /**
     * Caches the Chartboost interstitial and more-apps screen on each start, so the last step of
     * showAd can show one.
     */
    @Override
    public void onStart() {
        super.onStart();

        // chartboost-x
        ChartboostXBridge.onStart();
        ChartboostXBridge.cacheMoreApps();
        ChartboostXBridge.cacheInterstitial();
    }

	@Override
	public void onPause()
	{
		// Pauses the music, the cocos2d director and StartApp together with the activity.
		super.onPause();

		SoundManager.sharedSoundManager().pauseMusic();
		CCDirector.sharedDirector().onPause();
		StartAppBridge.onPause();
	}
	
	@Override
	public void onStop() {
	    super.onStop();

	    // chartboost-x
	    ChartboostXBridge.onStop();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Resumes sound and rendering that onPause stopped.
		SoundEngine.sharedEngine().resumeSound();
        CCDirector.sharedDirector().onResume();
        
        // Runs the bridge setup again with this activity on every resume, not only in initSocial.
        ChartboostXBridge.initChartboostXBridge(this);
        
        // start app
        StartAppBridge.onResume();
        // Runs only on the first resume after onCreate. The flag is cleared even when ads are
        // removed, so later resumes never show an ad.
        if (justLaunched){
        if (!isAdsRemoved){
        	showAd();
        }
       	justLaunched = false;
        }

	}
	
	@Override
	public void onDestroy()
	{
		// Stops the music and tears down Chartboost and the Amazon ad.
		super.onDestroy();
        SoundManager.sharedSoundManager().stopMusic();
        
        ChartboostXBridge.onDestroy();
        // amazon3rd
		AmazonAd.destroy();
	}
	
	/**
	 * Chartboost.onBackPressed returns true when it closed an interstitial on screen; in that case
	 * the back press does not reach the activity.
	 */
	@Override
	public void onBackPressed() {
		// If an interstitial is on screen, close it.
		if (Chartboost.onBackPressed())
			return;
		else
			super.onBackPressed();
	}  
	
	/**
	 * Opens StartApp's more-apps screen.
	 */
	public void moreGames(){
		
		StartAppBridge.showMoreApps();
		
	}

}
