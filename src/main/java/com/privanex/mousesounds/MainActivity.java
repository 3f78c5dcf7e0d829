/*
 * Runs an AndEngine sound board: a splash scene shows while textures and 28 sounds load, then
 * createGameScene lays out a 4 by 7 grid of animated sound tiles under a menu overlay of buttons.
 * The engine calls onCreateEngineOptions, onCreate, onCreateResources, onCreateScene and
 * onPopulateScene in turn. loadResources and createGameScene are not called from this class and
 * must run, in that order, before the menu or grid is used. currentScene is a string state that
 * onBackPressed reads to choose between the continue scene, the grid, an exit interstitial or
 * leaving. consentMode decides which ad requests are built and with which extras. The menu, the
 * continue scene and onPause set master volume to 0; leaving them and onResume set it back to 1.
 */
package com.privanex.mousesounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {
	/**
	 * Raw list of scene names. In this class only loadBannerAd adds to it, and it adds
	 * mainMenuSceneName each time it runs, so repeated banner loads add duplicates.
	 */
	protected ArrayList loadedScenes = new ArrayList();
	
	private SplashScene splashScene;
    /**
     * Logical camera size in scene units. Every layout coordinate in createGameScene is computed
     * from these, although several menu offsets are fixed constants sized for 480 by 800.
     */
    static int screenWidth = 480;
    static int screenHeight = 800;
    
 
    private EngineOptions engineOptions;

    Camera camera;
    
    VertexBufferObjectManager vertexBufferManager;
       
	/**
	 * Filled by loadResources, except loadingTexture, which onCreateResources loads first. A
	 * failed texture load leaves the later regions null.
	 */
	public ITextureRegion backgroundTexture, pausePanelRegion, continueButtonRegion;
	ITextureRegion moreAppsButtonRegion, playButtonRegion;
	ITextureRegion facebookButtonRegion, vkButtonRegion, rateButtonRegion, shareButtonRegion, logoRegion, menuButtonRegion, 
	titleRegion, infoButtonRegion, startGameButtonRegion;
	public ITextureRegion loadingPanelRegion, loadingSpriteRegion, extraRegionF, extraRegionG;
	public ITextureRegion loadingTexture;
	/**
	 * 8 by 8 tiled region cut from gfx/animatedbutton.png. Each grid tile shows the frame whose
	 * index matches its own number, 0 to 27.
	 */
	ITiledTextureRegion animatedButtonRegion;
	
	Sprite backgroundSprite, moreAppsButton, playButton, facebookButton, vkButton, rateButton, shareButton, infoButton, startGameButton, logoSprite, titleSprite;
	/**
	 * Holds the 28 grid tiles in creation order. setMenuVisible walks this list to enable or dim
	 * them all at once.
	 */
	protected ArrayList buttonSprites = new ArrayList();
	
	private BuildableBitmapTextureAtlas buttonAtlas;
	private ITextureRegion buttonAtlasRegion;
	
    Scene gameScene;
    ContinueScene continueScene;
    
    /**
     * Loaded from mfx/1.mp3 to mfx/28.mp3. An IOException part way through leaves the later ones
     * null.
     */
    Sound sfx1, sfx2, sfx3, sfx4, sfx5, sfx6, sfx7, sfx8, sfx9, sfx10, sfx11, sfx12, sfx13,
    sfx14, sfx15, sfx16, sfx17, sfx18, sfx19, sfx20, sfx21, sfx22, sfx23, sfx24, sfx25, sfx26, sfx27, sfx28;
  	   
    InterstitialHelper interstitialHelper;
	MenuController menuController;
    
    private InterstitialAd interstitialAd;
    private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private AdRequest adRequest;
    SceneHelper sceneHelper;
    
    private InterstitialBuilder appBrainInterstitial;
    BaseGameActivity activity;
    
    /**
     * Counts ended rounds, starting at 1. onGameRoundEnded increments it before comparing.
     */
    int sceneChangeCount = 1;
    
    /**
     * Set by onPause and cleared by onResume. showInterstitialAd shows nothing while it is true.
     */
    private boolean inBackground = false;
    boolean interstitialShown =  false;
    
    /**
     * Persisted under the key alertShowen. savePreferences and loadPreferences must use that exact
     * spelling.
     */
    int alertShownCount = 0;
    boolean feedbackShown = false;
    
    FirebaseAnalytics firebaseAnalytics;
    
    String packageName = "com.example.illusion";
   
    private String startSceneName = "startScene";
    private String gameSceneName = "gameScene";
    
    private String optionsSceneName = "optionsScene";
    private String mainMenuSceneName = "mainMenuScene";
    private String levelSceneName = "levelScene";
    private String resultSceneName = "resultScene";
    private String loadingSceneName = "loadingScene";
    private String promoSceneName = "promoScene";
    
    /**
     * Name of the screen in front. onBackPressed acts only on the game, promo, continue and main
     * menu names. Any other value, such as this initial loading name or the alert dialog name,
     * makes back do nothing.
     */
    String currentScene = loadingSceneName;
    
    Random random = new Random();
    
    /**
     * Used only when non-null. showInterstitialAd also requires its type to equal SHOW_AD,
     * ignoring case.
     */
    ShowAdPlacementContent unityPlacement;
    
    private String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    AdView bannerAdView;
    private AdRequest bannerAdRequest;
    FrameLayout rootLayout;
   
    //Settings
    private String soundsFolder = "mouse_sounds";
    
    //Timer for ads
    long lastAdTime = 0;
    /**
     * 30 * 1000 = 30000 ms. lastAdTime starts at 0, so the first dt computed in onGameRoundEnded
     * is the whole current epoch time in milliseconds and passes this threshold.
     */
    long adIntervalMillis = 30 * 1000;
    
    View adOverlayView;
    
    private String loadingInGameSceneName = "loadingInGameScene";
    private String homeAdsSceneName = "homeAdsScene";
    
    IEaseFunction easeFunction = EaseCubicOut.getInstance();
    
    /**
     * Starts equal to gameSceneName. With this value showGameScene marks the grid as current and
     * shows no banner.
     */
    String defaultSceneName = gameSceneName;
    
    //Consent
    private String continueSceneName = "continueScene";
    
    //Consent mode
    //1 - personalized ads
    //2 - non-personalized ads
    //3 - non-personalized ads, under the age of consent
    //0 - no consent info
    int consentMode = 0;
    
    boolean interstitialRequested = false;
    
    private SharedPreferences preferences;
    
    boolean adsDisabledFlag = false;
    
    //RemoteConfig
    FirebaseRemoteConfig remoteConfig;

    //Consent dialog
    private String alertDialogSceneName = "alertDialogScene";
    
    //Unity Ads
    private String unityGameId = "YOUR_UNITY_GAME_ID";
    /**
     * Together with unityInitStarted and bannerPending, these flags give initUnityBanner three
     * cases: Unity not started, started but banners not enabled, and banners enabled.
     */
    boolean unityBannersEnabled = false;
    boolean bannerPending = false;
    boolean unityInitStarted = false;
    String maxAdContentRating = "G"; //G-General audiences, PG-Parental Guidance, T-Teen, MA-Mature audiences
    
    boolean appBrainEnabled = false;
    
    private boolean adsInitialized = false;

    boolean defaultVolumeOn = true;
    
    //AdControl
    boolean showAdOnStart = false;

    boolean bannerVisible = false;
    
    /**
     * The camera is a fixed 480 by 800 view. The resolution policy uses the device's own
     * width-to-height ratio, so the surface fills the display and the camera view is scaled to it.
     * On a 1080 by 1920 screen the ratio is 0.5625, against the camera's 0.6, so content is
     * stretched slightly taller.
     */
    @Override
	public EngineOptions onCreateEngineOptions() {
    	// Same object as this. The volume code elsewhere reaches the engine and its managers
    	// through this field.
    	activity = this;
    	camera = new Camera(0, 0, screenWidth, screenHeight);
    	
    	ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
  	    DisplayMetrics metrics = new DisplayMetrics();
  	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
  	    float actualRatio = (float) metrics.widthPixels / (float) metrics.heightPixels;

    	RatioResolutionPolicy policy = new RatioResolutionPolicy(actualRatio);
    	
    	// true requests full screen, and PORTRAIT_FIXED locks the orientation.
    	engineOptions = new EngineOptions(true, screenOrientation, policy, this.camera);
    	
    	// Both must be enabled here, before the engine is built. Otherwise the engine's sound and
    	// music managers, used by loadResources and the volume code, are not available.
    	engineOptions.getAudioOptions().setNeedsMusic(true);
    	engineOptions.getAudioOptions().setNeedsSound(true);
    	
    	return engineOptions;
	}
    
    @Override
	public void onCreate(Bundle pSavedInstanceState) {
    	// super.onCreate creates the engine and mRenderSurfaceView. setContentView then swaps in
    	// activity_main, and the surface is added to rootLayout so that views added later, such as
    	// the banner, are drawn over the game.
    	super.onCreate(pSavedInstanceState);

    	setContentView(R.layout.activity_main);
    	
    	rootLayout = findViewById(R.id.rlp);    	
    	rootLayout.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
    	
    	MyApplication application = (MyApplication) getApplication(); 
    	// The returned tracker is not kept; logEvent asks the application for it again.
    	application.getTracker(TrackerName.APP_TRACKER); 
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // Paired with reportActivityStop in onStop.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	 protected void onStop() {
	     super.onStop();
	     GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	/**
	 * Loads only the splash texture, so the splash scene can appear quickly; the remaining
	 * textures and sounds wait for loadResources. The callback is called even after an
	 * IOException, which leaves loadingTexture null.
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
			
		ITexture loadingTextureB;
		
		try {
			loadingTextureB = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));
			
			loadingTextureB.load();        
			loadingTexture = TextureRegionFactory.extractFromTexture(loadingTextureB);
						
		} catch (IOException e) {
			Debug.e(e);
		}
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {		
		// Cached before any sprite is built, because every Sprite and tile in createGameScene
		// takes this manager.
		vertexBufferManager = this.getVertexBufferObjectManager();
		
		splashScene = new SplashScene(this);
		
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
		
	/**
	 * Must run before createGameScene, which builds every sprite from the regions set here.
	 * Texture failures are logged and sound failures swallowed, so it returns normally with some
	 * fields possibly null.
	 */
	public final void loadResources(){
		// 1024 by 1024 atlas. The builder arguments (0, 1, 0) are border spacing, source spacing
		// and padding, so packed sources sit 1 pixel apart.
		this.buttonAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
		this.buttonAtlasRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonAtlas, getAssets(), "gfx/animatedbutton.png");
		
		try {
			this.buttonAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.buttonAtlas.load();
			
			// 8 columns by 8 rows gives 64 frames, of which the grid uses 0 to 27. A builder
			// exception skips this line and leaves animatedButtonRegion null.
			this.animatedButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.buttonAtlas, getAssets(), "gfx/animatedbutton.png", 8, 8);

		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
		ITexture backgroundTextureB;
		ITexture startButtonTexture, playButtonTexture;
		ITexture soundButtonTexture, musicButtonTexture, vibrateButtonTexture;
		ITexture extraTextureA, extraTextureB;
		ITexture logoTexture;
		ITexture resetButtonTexture, optionsButtonTexture, extraTextureC, titleTexture;
		ITexture extraTextureD, extraTextureE, extraTextureF, extraTextureG, exitButtonTexture; 

		// All textures are created first, then loaded, then turned into regions. An IOException at
		// any step skips everything after it in this block.
		try {
			backgroundTextureB       = new BitmapTexture(this.getTextureManager(), new BackgroundStreamOpener(this));
			playButtonTexture        = new BitmapTexture(this.getTextureManager(), new PlayButtonStreamOpener(this));
			startButtonTexture       = new BitmapTexture(this.getTextureManager(), new StartButtonStreamOpener(this));
			soundButtonTexture       = new BitmapTexture(this.getTextureManager(), new SoundButtonStreamOpener(this));
			musicButtonTexture       = new BitmapTexture(this.getTextureManager(), new VkLogoStreamOpener(this));
			vibrateButtonTexture     = new BitmapTexture(this.getTextureManager(), new VibrateButtonStreamOpener(this));
			extraTextureA            = new BitmapTexture(this.getTextureManager(), new ExtraRegionAStreamOpener(this));
			extraTextureB            = new BitmapTexture(this.getTextureManager(), new ExtraRegionBStreamOpener(this));
			logoTexture        	     = new BitmapTexture(this.getTextureManager(), new LogoSpriteStreamOpener(this));
			resetButtonTexture       = new BitmapTexture(this.getTextureManager(), new ResetButtonStreamOpener(this));
			optionsButtonTexture     = new BitmapTexture(this.getTextureManager(), new OptionsButtonStreamOpener(this));
			extraTextureC            = new BitmapTexture(this.getTextureManager(), new ExtraRegionCStreamOpener(this));
			titleTexture 	         = new BitmapTexture(this.getTextureManager(), new TitleStreamOpener(this));
			extraTextureD 	         = new BitmapTexture(this.getTextureManager(), new ExtraRegionDStreamOpener(this));
			extraTextureE 	         = new BitmapTexture(this.getTextureManager(), new ExtraRegionEStreamOpener(this));
			extraTextureF 	         = new BitmapTexture(this.getTextureManager(), new ExtraRegionFStreamOpener(this));
			extraTextureG 	         = new BitmapTexture(this.getTextureManager(), new ExtraRegionGStreamOpener(this));
			exitButtonTexture        = new BitmapTexture(this.getTextureManager(), new ExitButtonStreamOpener(this));
			
			backgroundTextureB.load();
			playButtonTexture.load();
			startButtonTexture.load();
			soundButtonTexture.load();
			musicButtonTexture.load();
			vibrateButtonTexture.load();
			extraTextureA.load();
			extraTextureB.load();
			logoTexture.load();
			resetButtonTexture.load();
			optionsButtonTexture.load();
			extraTextureC.load();
			titleTexture.load();
			extraTextureD.load();
			extraTextureE.load();
			extraTextureF.load();
			extraTextureG.load();
			exitButtonTexture.load();
			
			// Regions are paired with textures by position, not by name. moreAppsButtonRegion
			// comes from startButtonTexture, facebookButtonRegion from soundButtonTexture,
			// vkButtonRegion from musicButtonTexture and rateButtonRegion from
			// vibrateButtonTexture. shareButtonRegion comes from resetButtonTexture,
			// startGameButtonRegion from optionsButtonTexture and infoButtonRegion from
			// exitButtonTexture.
			backgroundTexture       = TextureRegionFactory.extractFromTexture(backgroundTextureB);
			moreAppsButtonRegion    = TextureRegionFactory.extractFromTexture(startButtonTexture);
			playButtonRegion        = TextureRegionFactory.extractFromTexture(playButtonTexture);
			facebookButtonRegion    = TextureRegionFactory.extractFromTexture(soundButtonTexture);
			vkButtonRegion          = TextureRegionFactory.extractFromTexture(musicButtonTexture);
			rateButtonRegion        = TextureRegionFactory.extractFromTexture(vibrateButtonTexture);
			pausePanelRegion        = TextureRegionFactory.extractFromTexture(extraTextureA);
			continueButtonRegion    = TextureRegionFactory.extractFromTexture(extraTextureB);
			logoRegion              = TextureRegionFactory.extractFromTexture(logoTexture);
			shareButtonRegion       = TextureRegionFactory.extractFromTexture(resetButtonTexture);
			startGameButtonRegion   = TextureRegionFactory.extractFromTexture(optionsButtonTexture);
			menuButtonRegion        = TextureRegionFactory.extractFromTexture(extraTextureC);		
			titleRegion        	    = TextureRegionFactory.extractFromTexture(titleTexture);
			loadingPanelRegion      = TextureRegionFactory.extractFromTexture(extraTextureD);
			loadingSpriteRegion     = TextureRegionFactory.extractFromTexture(extraTextureE);
			extraRegionF            = TextureRegionFactory.extractFromTexture(extraTextureF);
			extraRegionG 	        = TextureRegionFactory.extractFromTexture(extraTextureG);
			infoButtonRegion        = TextureRegionFactory.extractFromTexture(exitButtonTexture);
						
		} catch (IOException e) {
			Debug.e(e);
		}
		
		try {
			// File n.mp3 goes to sfxn. Loading runs in order and stops at the first failure.
			sfx1  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/1.mp3"); 
			sfx2  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/2.mp3"); 
			sfx3  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/3.mp3"); 
			sfx4  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/4.mp3"); 
			sfx5  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/5.mp3"); 
			sfx6  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/6.mp3"); 
			sfx7  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/7.mp3"); 
			sfx8  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/8.mp3"); 
			sfx9  = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/9.mp3"); 
			sfx10 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/10.mp3"); 
			sfx11 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/11.mp3"); 
			sfx12 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/12.mp3"); 
			sfx13 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/13.mp3"); 
			sfx14 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/14.mp3"); 
			sfx15 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/15.mp3"); 
			sfx16 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/16.mp3"); 
			sfx17 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/17.mp3"); 
			sfx18 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/18.mp3"); 
			sfx19 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/19.mp3"); 
			sfx20 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/20.mp3"); 
			sfx21 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/21.mp3"); 
			sfx22 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/22.mp3"); 
			sfx23 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/23.mp3"); 
			sfx24 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/24.mp3"); 
			sfx25 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/25.mp3"); 
			sfx26 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/26.mp3"); 
			sfx27 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/27.mp3"); 
			sfx28 = SoundFactory.createSoundFromAsset(getSoundManager(), getApplicationContext(), "mfx/28.mp3"); 
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Reads the stored consent choice before anything else. With no choice yet (0), the timer
	 * fires after 1 second and the splash does not start loading the game here. With a stored
	 * choice, the game load starts at once and the timer waits 3 seconds. StartupThread starts in
	 * both cases.
	 */
	@Override
	public void onPopulateScene(Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) {	
		float loadingTime = 3;
        
        this.preferences = this.getPreferences(MODE_PRIVATE);
        consentMode = preferences.getInt("consentMode", 0);
        
        new StartupThread(this).start();
        
        if(consentMode == 0){
        	loadingTime = 1;
        } else {
        	splashScene.loadGame();
        }
      
        // A TimerHandler without auto-reset runs LoadingTimerCallback once, on the engine's update
        // thread, after loadingTime seconds.
        mEngine.registerUpdateHandler(new TimerHandler(loadingTime, new LoadingTimerCallback(this)));
        
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	/**
	 * true shows the continue scene and mutes; false returns to the grid at full volume. Does
	 * nothing before the engine exists. Unlike showGameScene, the false branch always names the
	 * game scene and shows no banner.
	 */
	public final void switchScene(boolean send){
		if(mEngine != null){
			if(send){
				currentScene = continueSceneName;
				mEngine.setScene(continueScene);
				
				try{					
					// The null checks cover calls made before the engine exists. Any other
					// exception is only logged, and the scene change already made still stands.
					if(activity != null){
						if(activity.getEngine() != null){
							activity.getEngine().getMusicManager().setMasterVolume(0);
							activity.getEngine().getSoundManager().setMasterVolume(0);
						}
					}	
					
				} catch (Exception e){
					logDebug("ERROR!!!");
				}
				
			} else {
				currentScene = gameSceneName;
				mEngine.setScene(gameScene);
				
				try{
					
					if(activity != null){
						if(activity.getEngine() != null){
							activity.getEngine().getMusicManager().setMasterVolume(1f);
							activity.getEngine().getSoundManager().setMasterVolume(1f);
						}
					}	
					
				} catch (Exception e){
					logDebug("ERROR!!!");
				}
			}
			
		}
	}
	
	/**
	 * Shows or hides the menu overlay and swaps which touch areas are live. true registers the
	 * nine menu sprites, unregisters every grid tile, dims it to alpha 0.1 and mutes. false does
	 * the reverse, at alpha 1 and full volume. Current registration is not checked, so two true
	 * calls in a row register the menu sprites twice; keep calls alternating. backgroundSprite and
	 * titleSprite only change visibility and never take touches.
	 */
	public final void setMenuVisible(boolean visible){
		backgroundSprite.setVisible(visible);
		playButton.setVisible(visible);
		startGameButton.setVisible(visible);
		moreAppsButton.setVisible(visible);
		facebookButton.setVisible(visible);
		vkButton.setVisible(visible);
		rateButton.setVisible(visible);
		logoSprite.setVisible(visible);
		shareButton.setVisible(visible);
		titleSprite.setVisible(visible);
		infoButton.setVisible(visible); 
		
		if(visible){
			Log.d("MYLOG\t", "VISIBLE");
			
			gameScene.registerTouchArea(facebookButton);
			gameScene.registerTouchArea(vkButton);
			gameScene.registerTouchArea(rateButton);
			gameScene.registerTouchArea(shareButton);
			gameScene.registerTouchArea(infoButton);
			gameScene.registerTouchArea(playButton);
			gameScene.registerTouchArea(startGameButton);
			gameScene.registerTouchArea(moreAppsButton);
			gameScene.registerTouchArea(logoSprite);
			
			currentScene = mainMenuSceneName;
			
			for(Iterator iter = buttonSprites.iterator(); iter.hasNext();) {
				AnimatedSprite temp = (AnimatedSprite) iter.next();
				gameScene.unregisterTouchArea(temp);
				temp.setAlpha(0.1f);
			}
			
			try{
				
				if(activity != null){
					if(activity.getEngine() != null){
						activity.getEngine().getMusicManager().setMasterVolume(0);
						activity.getEngine().getSoundManager().setMasterVolume(0);
					}
				}	
				
			} catch (Exception e){
				logDebug("ERROR!!!");
			}
		} else {
			Log.d("MYLOG\t", "INVISIBLE");
			
			gameScene.unregisterTouchArea(facebookButton);
			gameScene.unregisterTouchArea(vkButton);
			gameScene.unregisterTouchArea(rateButton);
			gameScene.unregisterTouchArea(shareButton);
			gameScene.unregisterTouchArea(infoButton);
			gameScene.unregisterTouchArea(playButton);
			gameScene.unregisterTouchArea(startGameButton);
			gameScene.unregisterTouchArea(moreAppsButton);
			gameScene.unregisterTouchArea(logoSprite);
			
			currentScene = gameSceneName;
			
			for(Iterator iter = buttonSprites.iterator(); iter.hasNext();) {
				AnimatedSprite temp = (AnimatedSprite) iter.next();
				gameScene.registerTouchArea(temp);
				temp.setAlpha(1f);
			}
			
			try{
				
				if(activity != null){
					if(activity.getEngine() != null){
						activity.getEngine().getMusicManager().setMasterVolume(1f);
						activity.getEngine().getSoundManager().setMasterVolume(1f);
					}
				}	
				
			} catch (Exception e){
				logDebug("ERROR!!!");
			}
		}
	}
	
	/**
	 * At the grid, back opens the continue scene; at the continue scene it returns to the grid.
	 * Promo and main menu close through the default handler. At the main menu, when AppBrain is
	 * enabled and the helper has an ad ready, the overlay is dismissed and the exit interstitial
	 * is shown instead, and the default handler is skipped. Any other scene name ignores back.
	 */
	@Override
	public void onBackPressed() {
		if(currentScene.equals(gameSceneName)){	
			switchScene(true);
		} else if(currentScene.equals(promoSceneName)){		
		
			super.onBackPressed();
		} else if (currentScene.equals(continueSceneName)){
			switchScene(false);
		} else if (currentScene.equals(mainMenuSceneName)){
			if(appBrainEnabled){
				if(interstitialHelper != null){
					if(interstitialHelper.ready){
						dismissAdOverlay();
						interstitialHelper.showOnExit();
						return;
					}
				}
			}
		
			super.onBackPressed();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		inBackground = false;
		try{
			
			if(activity != null){
				if(activity.getEngine() != null){
					activity.getEngine().getMusicManager().setMasterVolume(1f);
					activity.getEngine().getSoundManager().setMasterVolume(1f);
				}
			}	
			
		} catch (Exception e){
			logDebug("ERROR!!!");
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
		inBackground = true;
		try{
			
			if(activity != null){
				if(activity.getEngine() != null){
					activity.getEngine().getMusicManager().setMasterVolume(0);
					activity.getEngine().getSoundManager().setMasterVolume(0);
				}
			}	
			
		} catch (Exception e){
			logDebug("ERROR!!!");
		}
	}
	
	/**
	 * Shows at most one ad, trying sources in fixed priority: a loaded Google Mobile Ads
	 * interstitial, then the Unity video placement, then InterstitialHelper, then AppBrain. The
	 * Unity and AppBrain branches need consentMode below 3. If the Unity branch is chosen but the
	 * placement type is not SHOW_AD, nothing is shown and the later sources are not tried. Every
	 * exception is swallowed.
	 */
	public final void showInterstitialAd(){
		try {
			if(!inBackground){
				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialShown = false;
				} 
				else if (UnityMonetization.getPlacementContent("video") != null && UnityMonetization.isReady("video") && unityPlacement != null && consentMode < 3){
					if (UnityMonetization.isReady("video") && unityPlacement.getType().equalsIgnoreCase("SHOW_AD")) {	
						unityPlacement.show(this, new UnityAdListener(this));                    
					}
				}
				
				else if(interstitialHelper != null && interstitialHelper.ready){
					interstitialHelper.show();
				}
				else if(appBrainInterstitial != null && consentMode < 3){
	            	// After AppBrain is shown, starts loading the helper's ad if it is neither
	            	// ready nor loading, so a later call can use the helper branch.
	            	appBrainInterstitial.show(this);
	            	
	            	if(interstitialHelper!=null){
						if(!interstitialHelper.ready && !interstitialHelper.isLoading()){
							interstitialHelper.load();
						}
					}
				}
				
			}
		} catch (Exception e){
			
		}
		  
	}
	
	/**
	 * Creates a new interstitial on each call, replacing the previous one. With consentMode 0 no
	 * request is built, so nothing loads until buildInterstitialRequest is called again once
	 * consent is known.
	 */
	public final void loadInterstitialAd() {
	    // Create an ad.
		interstitialAd = new InterstitialAd(this);  
		interstitialAd.setAdUnitId(interstitialAdUnitId);
		
		if(consentMode > 0){
			buildInterstitialRequest();
		}
				
	    // Set the adListener.
	    interstitialAd.setAdListener(new InterstitialAdListener(this));
	}
	
	/**
	 * Maps consentMode to request extras. 1 sends only the content rating, 2 adds npa=1, and 3
	 * adds npa=1 plus the under-age-of-consent tag. For 0 or any other value adRequest keeps its
	 * previous value, so the load below reuses an earlier request or, if none was ever built,
	 * loads nothing.
	 */
	public final void buildInterstitialRequest(){		
		final Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);
		 if(consentMode == 1){
			  adRequest = new AdRequest.Builder().
					  addNetworkExtrasBundle(AdMobAdapter.class, extras)
					  .build();
		  } else if(consentMode == 2){
			  extras.putString("npa", "1");
			  
			  adRequest = new AdRequest.Builder().
						addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
		  } else if(consentMode == 3){
				extras.putString("npa", "1");
				extras.putBoolean("tag_for_under_age_of_consent", true);
				
				adRequest = new AdRequest.Builder().
							  addNetworkExtrasBundle(AdMobAdapter.class, extras)
							  .build();
			}
		   
		   if(interstitialAd != null && adRequest != null){
			   interstitialAd.loadAd(adRequest);
		   }
	}
	
	final void onGameRoundEnded() {
		long gameTime = System.currentTimeMillis();
		long dt = gameTime - lastAdTime;
		sceneChangeCount++;
		
		// 1/(1+1) is integer division and equals 0, so the test is sceneChangeCount > 0. Starting
		// from 1 and incremented just above, the first call compares 2 > 0 and goes on to the time
		// check.
		if(sceneChangeCount > ((int)(1/(1+1)))){
			// dt is milliseconds since lastAdTime. With adIntervalMillis at 30000, a round ending
			// 12 seconds after the last ad goes straight back to the game scene, and one ending 31
			// seconds after starts SceneLoaderThread. SceneLoaderThread receives gameTime, the
			// same timestamp used for dt.
			if(dt >= adIntervalMillis){
				new SceneLoaderThread(this, gameTime).start();
				
			} else {
				showGameScene();
			}
		} else {
			showGameScene();
		}
	    
	 }
	
	/**
	 * Runs only on API level 10 (GINGERBREAD_MR1) and up. Below that, or if init throws,
	 * appBrainInterstitial stays null and showInterstitialAd skips that source. consentMode is not
	 * checked here; the show path checks it.
	 */
	public final void initAppBrain(){
		try{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
				AppBrain.init(this);
				appBrainInterstitial = InterstitialBuilder.create();
				appBrainInterstitial.setListener(new AppBrainAdListener(this));
			}	
			
		} catch(Exception e){
		}
	}
	
	/**
	 * Starts Unity only for consent 1 or 2. unityInitStarted is set before initialize so
	 * initUnityBanner does not start Unity twice. For 0 or 3 it stays false, and each
	 * initUnityBanner call comes back here. The final false turns test mode off.
	 */
	public final void initUnityAds(){
		try{
			if(consentMode > 0 && consentMode < 3){
				unityInitStarted = true;
								
				UnityMonetization.initialize(this, unityGameId, new UnityMonetizationListener(this), false);
			}	
			
		} catch(Exception e){
			logDebug(" Init exception "+""+e.toString());
		}
	}
	
	/**
	 * Puts the grid scene in front without changing menu visibility or volume. With any
	 * defaultSceneName other than the game name, the main menu becomes current and the banner is
	 * shown.
	 */
	public final void showGameScene(){
		if(mEngine != null){
	  
			mEngine.setScene(gameScene);
			
			if(defaultSceneName.equals(gameSceneName)){
				currentScene = gameSceneName;
			} else {
				currentScene = mainMenuSceneName;
				showBannerAd();
			}
	    }
	}
	
	 /**
	  * Writes the three persisted values with commit, which writes synchronously. Called from
	  * onDestroy. The keys must match loadPreferences exactly.
	  */
	 final void savePreferences(){
			preferences = this.getPreferences(MODE_PRIVATE);
			
			SharedPreferences.Editor ed = preferences.edit();	
	
			ed.putInt("alertShowen", alertShownCount); 
			ed.putBoolean("feedbackShown", feedbackShown); 
			ed.putInt("consentMode", consentMode);        
				       
			ed.commit();
        }
     
     /**
      * Defaults when nothing is stored are 0 alerts shown, feedback not shown and consentMode 0
      * (no consent info).
      */
     final void loadPreferences(){
            preferences = this.getPreferences(MODE_PRIVATE);
            
            alertShownCount = preferences.getInt("alertShowen", 0); 
            feedbackShown = preferences.getBoolean("feedbackShown", false); 
            consentMode = preferences.getInt("consentMode", 0); 
     }
     
     @Override
		 public void onDestroy() {
			  super.onDestroy();
			  
			  savePreferences();
	}
     
     /**
      * getActiveNetworkInfo returns null when there is no network. Otherwise the network counts as
      * available while it is connected or still connecting.
      */
     public final boolean isNetworkAvailable() {
     	 ConnectivityManager connectivityManager = 
     			 (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
     	 NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
     	 return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
     }
     
    /**
     * Posts DismissAdOverlayRunnable to the UI thread, because the overlay is an Android view, so
     * this can be called from any thread. Exceptions are swallowed.
     */
    public final void dismissAdOverlay(){
    	try{
    		runOnUiThread(new DismissAdOverlayRunnable(this));    
    		    		
    	} catch (Exception e){
    	}	
    }
 	
 	/**
 	 * Same posting pattern as dismissAdOverlay, with ShowBannerRunnable doing the work.
 	 */
 	public final void showBannerAd() {
 		try{
 			runOnUiThread(new ShowBannerRunnable(this));    
 			
 		} catch (Exception e){
 		}
 	}
 	
  /**
   * Creates a hidden smart banner at top centre of rootLayout. Because the render surface is
   * already in rootLayout, the banner is added after it and sits on top. The request is built only
   * when consentMode is above 0. This adds to the view tree, so it must run on the UI thread. Any
   * exception is swallowed and may leave the banner partly set up.
   */
  public final void loadBannerAd(){		
		try{
			loadedScenes.add(mainMenuSceneName);
						
			bannerAdView = new AdView(this);  
			
			bannerAdView.setAdUnitId(bannerAdUnitId);
			bannerAdView.setVisibility(View.INVISIBLE);

			bannerAdView.setAdSize(AdSize.SMART_BANNER);
			
			if(consentMode > 0){
				buildBannerRequest();
			}
			
			bannerAdView.setAdListener(new BannerAdListener(this));
												
			FrameLayout.LayoutParams adParams =
	                new FrameLayout.LayoutParams(
	                		FrameLayout.LayoutParams.WRAP_CONTENT,
	                		FrameLayout.LayoutParams.WRAP_CONTENT,
	                		Gravity.CENTER_HORIZONTAL | Gravity.TOP);		
			
			rootLayout.addView(bannerAdView, adParams);		
			
				
		} catch (Exception e){
		}	
	}
  
  /**
   * Uses the same consent mapping as buildInterstitialRequest, but fills bannerAdRequest and loads
   * bannerAdView. Keep both methods in step when the extras change.
   */
  public final void buildBannerRequest(){
	  final Bundle extras = new Bundle();
	  extras.putString("max_ad_content_rating", maxAdContentRating);
	  
	  if(consentMode == 1){
		  bannerAdRequest = new AdRequest.Builder().
				  addNetworkExtrasBundle(AdMobAdapter.class, extras)
				  .build();
	  } else if(consentMode == 2){			  
		  extras.putString("npa", "1");
		  
		  bannerAdRequest = new AdRequest.Builder().
					addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
	  } else if(consentMode == 3){
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			
			bannerAdRequest = new AdRequest.Builder().
						  addNetworkExtrasBundle(AdMobAdapter.class, extras)
						  .build();
		}	   		   
	   
	   if(bannerAdView != null && bannerAdRequest != null){
		   bannerAdView.loadAd(bannerAdRequest);
	   }
 }
  
  /**
   * When Unity has not started, marks bannerPending and starts it. When Unity has started but
   * banners are not enabled, only marks bannerPending. When banners are enabled, clears the mark,
   * sets the listener and top-centre position, and loads the banner placement for consent 1 or 2.
   * Nothing in this class sets unityBannersEnabled.
   */
  public final void initUnityBanner(){
	  if(!unityBannersEnabled && !unityInitStarted){
		  bannerPending = true;
		  initUnityAds();
			 
		  return;
	  }	  	 
	  else if(!unityBannersEnabled && unityInitStarted){
		  bannerPending = true;
		  
		  return;
	  }	  	 
	  else if(unityBannersEnabled){
		  try {
			  bannerPending = false;
			  
		      // Set the Banner Listener to be notified with Banner load events
		      UnityBanners.setBannerListener(new UnityBannerListener(this));
		      UnityBanners.setBannerPosition(BannerPosition.TOP_CENTER);
		      if(consentMode > 0 && consentMode < 3){
		    	  UnityBanners.loadBanner(this, "banner");
		      }
			  
		  } catch (Exception e){
		  }
	  }
 }
	
  /**
   * Sends each event twice, in separate try blocks so a failure in one does not stop the other.
   * Firebase gets the category as the event name and the action as the value parameter, both
   * lowercased with spaces turned into underscores. For example, category Tile Tap and action
   * Sound 5 become event tile_tap with value sound_5. Google Analytics gets a fixed category, with
   * the raw category and action as its action and label.
   */
  public final void logEvent(String category, String action) {
		try{
			Bundle bundle = new Bundle();
			bundle.putString("content_type", "");
			bundle.putString("value", action.replace(" ", "_").toLowerCase());
			
			if(firebaseAnalytics != null){
				firebaseAnalytics.logEvent(category.replace(" ", "_").toLowerCase(), bundle);
			}
				
		} catch(Exception e){
		}
		
		try{
		    MyApplication application = (MyApplication) getApplication();
		    Tracker tracker = application.getTracker(TrackerName.APP_TRACKER);		    		    
		    HitBuilders.EventBuilder aBuilder = new HitBuilders.EventBuilder();

		  // Set the category (required)
		  aBuilder.set("&ec", "Mouse sounds");
		  
		  // Set the action (required)
		  aBuilder.set("&ea", category);
		  
		  // Set the label (optional)
		  aBuilder.set("&el", action);

		    // Send the event             
		    tracker.send(aBuilder.build());
				
		} catch(Exception e){
		}

	}
		
  	/**
  	 * Logs under the tag MYLOG; setMenuVisible logs under a different tag that ends in a tab.
  	 */
  	public static void logDebug(String string){
		Log.d("MYLOG", string);
	}
  	
  	/**
  	 * Turns a hex byte into an alpha from 0 to 1: 80 gives 128/255 ≈ 0.502 and FF gives 1.0.
  	 * Non-hex input throws NumberFormatException, and values above FF give more than 1.
  	 */
  	public static float hexToAlpha(String code){
		return Integer.parseInt(code, 16) / 255f;
	}
  	
  	/**
  	 * Calls the base resume only once mEngine has been set.
  	 */
  	@Override
    public synchronized void onResumeGame() {
    	if(mEngine != null){
	    	super.onResumeGame();
    	}
    }
  	  	
  	/**
  	 * Builds the consent dialog in code: a scroll view holding the description, the current ads
  	 * status and links. The status reads personalized only for consentMode 1; 0, 2 and 3 all read
  	 * non-personalized. Withdraw is offered only in mode 1 and Give only in mode 2, while the
  	 * privacy policy and EULA always appear. The dialog is stored on the helper that each link
  	 * listener received. Must run on the UI thread because it creates and shows views.
  	 */
  	public final void showConsentDialog()
  	{
  		ConsentDialogHelper helper = new ConsentDialogHelper(this);   	
			    			    			
		AlertDialog.Builder adb = new AlertDialog.Builder(helper.mainActivity.activity);
		
	    adb.setTitle(R.string.information);
	    		    		    
	    ScrollView SV = new ScrollView(helper.mainActivity.getApplicationContext());
	    LinearLayout LL = new LinearLayout(helper.mainActivity.getApplicationContext());
	    LL.setOrientation(LinearLayout.VERTICAL);
	    SV.addView(LL);
	    
	    TextView instructionText = new TextView(helper.mainActivity.activity);				    		
		instructionText.setText(R.string.description);				
		LL.addView(instructionText);
	    		    		    
	    TextView adsStatus = new TextView(helper.mainActivity.activity);
		if(helper.mainActivity.consentMode == 1){
			adsStatus.setText("\n"+helper.mainActivity.getResources().getString(R.string.ads_status)+": "+helper.mainActivity.getResources().getString(R.string.personalized));
		} else {
			adsStatus.setText("\n"+helper.mainActivity.getResources().getString(R.string.ads_status)+": "+helper.mainActivity.getResources().getString(R.string.non_personalized));

		}
		LL.addView(adsStatus);
	    
	    TextView withdrawConsent = new TextView(helper.mainActivity.activity);
		SpannableString spannableString = new SpannableString ( "\nWithdraw Consent" );
		spannableString.setSpan ( new UnderlineSpan (), 0, spannableString.length (), 0 );
		withdrawConsent.setText(spannableString);
		
		// A listener is attached to both consent links in every mode, but only the view for the
		// matching mode is added to the layout.
		withdrawConsent.setOnClickListener(new WithdrawConsentClickListener(helper));   
		if(helper.mainActivity.consentMode == 1){
			LL.addView(withdrawConsent);
		}
	    
	    TextView giveConsent = new TextView(helper.mainActivity.activity);
		spannableString = new SpannableString ( "\nGive Consent" );
		spannableString.setSpan ( new UnderlineSpan (), 0, spannableString.length (), 0 );
		giveConsent.setText(spannableString);
		
		giveConsent.setOnClickListener(new GiveConsentClickListener(helper));    
		if(helper.mainActivity.consentMode == 2){
			LL.addView(giveConsent);
		}
	    
	    TextView privacyPolicy = new TextView(helper.mainActivity.activity);
		spannableString = new SpannableString ( "\nPrivacy Policy" );
		spannableString.setSpan ( new UnderlineSpan (), 0, spannableString.length (), 0 );
		privacyPolicy.setText(spannableString);
		
		privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(helper));    
		LL.addView(privacyPolicy);
		
		TextView eula = new TextView(helper.mainActivity.activity);
		spannableString = new SpannableString ( "EULA" );
		spannableString.setSpan ( new UnderlineSpan (), 0, spannableString.length (), 0 );
		eula.setText(spannableString);
		
		eula.setOnClickListener(new EulaClickListener(helper));    
		LL.addView(eula);
								    		    			    			    			    
	    adb.setView(SV);
	    		    
	    adb.setPositiveButton("OK", new DialogPositiveListener(helper.mainActivity));
	    
	    // AlertDialog.Builder.setOnDismissListener exists from API 17 (JELLY_BEAN_MR1). Below
	    // that, no dismiss listener is set, the overlay is not dismissed and currentScene keeps
	    // its old value.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {		    				
			adb.setOnDismissListener(new DialogDismissListener(helper.mainActivity));	
			
			helper.mainActivity.dismissAdOverlay();
			helper.mainActivity.currentScene = alertDialogSceneName;
			
		}
	    		    
	    helper.dialog = adb.create();
	        
	    helper.dialog.show();	
  	}
  	  	
 	/**
 	 * Starts InitTasksThread, then the splash scene's game load if the engine and splash exist,
 	 * then LateInitTasksThread. The threads run alongside each other and the load, so their start
 	 * order says nothing about which finishes first.
 	 */
 	public final void startBackgroundTasks(){
		new InitTasksThread(this).start();
		
		if(mEngine != null){
			if(splashScene != null){
				splashScene.loadGame();
			}
		}
		
		new LateInitTasksThread(this).start();
	}
	
	/**
	 * Overwrites one consentResult string. It records the consent texts, the offered options, the
	 * chosen result and when the choice was made. Any exception is swallowed and nothing is saved.
	 */
	public final void saveConsentChoice(String result){
		try{
			preferences = this.getPreferences(MODE_PRIVATE);
    		
    		SharedPreferences.Editor ed = preferences.edit();	
    		
    		Calendar startTime = Calendar.getInstance();		    		
    		  		
    		int year = startTime.get(Calendar.YEAR);
    		// Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded: 9 hours, 5
    		// minutes and 7 seconds is stored as 9:5:7, and small days and months likewise use one
    		// digit.
    		int month = startTime.get(Calendar.MONTH)+1;
    		int day = startTime.get(Calendar.DAY_OF_MONTH);
    		String dateResult = Integer.toString(day)+"."+Integer.toString(month)+"."+Integer.toString(year);
    		
    		int hour = startTime.get(Calendar.HOUR_OF_DAY);
    		int minute = startTime.get(Calendar.MINUTE);
    		int second = startTime.get(Calendar.SECOND);
    		String timeResult = Integer.toString(hour)+":"+Integer.toString(minute)+":"+Integer.toString(second);		    		
    		
    		ed.putString("consentResult", "Consent_text: "+getResources().getString(R.string.consent_text)+" "+
    	    					  getResources().getString(R.string.if_you_are_under)+" "+
    	    					  getResources().getString(R.string.if_you_dont_want)+" "+
    	    					  getResources().getString(R.string.you_will_still)+" "+
    						 "Ad_providers: Google, Unity, AppBrain "+
    	    				 "Consent_options: I accept / "+
    						 getResources().getString(R.string.if_you_are_under)+" / "+
    						  getResources().getString(R.string.if_you_dont_want)+" "+
    	    				 "Chosen_option: "+result+" "+
    						 "Date_of_choice_dd.mm.yyyy: "+dateResult+" "+
    	    				 "Time_of_choice: "+timeResult);		    		
    		    				       
    		ed.commit();
		} catch (Exception e){
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only request code 672491 is handled: the banner is shown and the main menu becomes
	    // current. Other codes only reach the base class.
	    if(requestCode == 672491){
	    	
	    	showBannerAd();
	    	currentScene = mainMenuSceneName;
	    }
	}
	
	/**
	 * Needs loadResources to have run, since every sprite uses its regions. Creates the helpers
	 * first. It then starts an interstitial load through an idle InterstitialHelper when Unity has
	 * started or AppBrain is enabled. Finally it builds the scene: 28 tiles, the menu panel and
	 * side buttons, a z-order sort, and the menu shown over the dimmed grid.
	 */
	void createGameScene(){
		sceneHelper = new SceneHelper(this);
		interstitialHelper = new InterstitialHelper(this);
		continueScene = new ContinueScene(this);
		
		if(unityInitStarted && interstitialHelper != null && !interstitialHelper.ready && !interstitialHelper.isLoading()){
			interstitialHelper.load();
		} else if(appBrainEnabled){
			if(interstitialHelper != null && !interstitialHelper.ready && !interstitialHelper.isLoading()){
				interstitialHelper.load();
			}
		}
		
		menuController = new MenuController(this);
		// showAdOnStart starts false, so with that value MenuController is created but not
		// started.
		if(showAdOnStart){
			menuController.start();
		}
		
		gameScene = new Scene();
		
		// 4 x 7 grid of animated buttons; tile index = row * 4 + column
		AnimatedSprite tile0 = new SoundTile0(this, screenWidth * 0 / 4f, screenHeight * 0 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile0.setCurrentTileIndex(0);
		gameScene.registerTouchArea(tile0);
		gameScene.attachChild(tile0);
		
		AnimatedSprite tile1 = new SoundTile1(this, screenWidth * 1 / 4f, screenHeight * 0 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile1.setCurrentTileIndex(1);
		gameScene.registerTouchArea(tile1);
		gameScene.attachChild(tile1);
		
		AnimatedSprite tile2 = new SoundTile2(this, screenWidth * 2 / 4f, screenHeight * 0 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile2.setCurrentTileIndex(2);
		gameScene.registerTouchArea(tile2);
		gameScene.attachChild(tile2);
		
		AnimatedSprite tile4 = new SoundTile4(this, screenWidth * 0 / 4f, screenHeight * 1 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile4.setCurrentTileIndex(4);
		gameScene.registerTouchArea(tile4);
		gameScene.attachChild(tile4);
		
		AnimatedSprite tile5 = new SoundTile5(this, screenWidth * 1 / 4f, screenHeight * 1 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile5.setCurrentTileIndex(5);
		gameScene.registerTouchArea(tile5);
		gameScene.attachChild(tile5);
		
		AnimatedSprite tile6 = new SoundTile6(this, screenWidth * 2 / 4f, screenHeight * 1 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile6.setCurrentTileIndex(6);
		gameScene.registerTouchArea(tile6);
		gameScene.attachChild(tile6);
		
		AnimatedSprite tile8 = new SoundTile8(this, screenWidth * 0 / 4f, screenHeight * 2 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile8.setCurrentTileIndex(8);
		gameScene.registerTouchArea(tile8);
		gameScene.attachChild(tile8);
		
		AnimatedSprite tile9 = new SoundTile9(this, screenWidth * 1 / 4f, screenHeight * 2 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile9.setCurrentTileIndex(9);
		gameScene.registerTouchArea(tile9);
		gameScene.attachChild(tile9);
		
		AnimatedSprite tile10 = new SoundTile10(this, screenWidth * 2 / 4f, screenHeight * 2 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile10.setCurrentTileIndex(10);
		gameScene.registerTouchArea(tile10);
		gameScene.attachChild(tile10);
		
		AnimatedSprite tile12 = new SoundTile12(this, screenWidth * 0 / 4f, screenHeight * 3 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile12.setCurrentTileIndex(12);
		gameScene.registerTouchArea(tile12);
		gameScene.attachChild(tile12);
		
		AnimatedSprite tile13 = new SoundTile13(this, screenWidth * 1 / 4f, screenHeight * 3 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile13.setCurrentTileIndex(13);
		gameScene.registerTouchArea(tile13);
		gameScene.attachChild(tile13);
		
		AnimatedSprite tile14 = new SoundTile14(this, screenWidth * 2 / 4f, screenHeight * 3 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile14.setCurrentTileIndex(14);
		gameScene.registerTouchArea(tile14);
		gameScene.attachChild(tile14);
		
		AnimatedSprite tile16 = new SoundTile16(this, screenWidth * 0 / 4f, screenHeight * 4 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile16.setCurrentTileIndex(16);
		gameScene.registerTouchArea(tile16);
		gameScene.attachChild(tile16);
		
		AnimatedSprite tile17 = new SoundTile17(this, screenWidth * 1 / 4f, screenHeight * 4 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile17.setCurrentTileIndex(17);
		gameScene.registerTouchArea(tile17);
		gameScene.attachChild(tile17);
		
		AnimatedSprite tile18 = new SoundTile18(this, screenWidth * 2 / 4f, screenHeight * 4 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile18.setCurrentTileIndex(18);
		gameScene.registerTouchArea(tile18);
		gameScene.attachChild(tile18);
		
		AnimatedSprite tile20 = new SoundTile20(this, screenWidth * 0 / 4f, screenHeight * 5 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile20.setCurrentTileIndex(20);
		gameScene.registerTouchArea(tile20);
		gameScene.attachChild(tile20);
		
		AnimatedSprite tile21 = new SoundTile21(this, screenWidth * 1 / 4f, screenHeight * 5 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile21.setCurrentTileIndex(21);
		gameScene.registerTouchArea(tile21);
		gameScene.attachChild(tile21);
		
		AnimatedSprite tile22 = new SoundTile22(this, screenWidth * 2 / 4f, screenHeight * 5 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile22.setCurrentTileIndex(22);
		gameScene.registerTouchArea(tile22);
		gameScene.attachChild(tile22);
		
		// Column 3 tiles for rows 0 to 5 are created after columns 0 to 2, and row 6 comes last.
		// buttonSprites keeps this creation order.
		AnimatedSprite tile3 = new SoundTile3(this, screenWidth * 3 / 4f, screenHeight * 0 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile3.setCurrentTileIndex(3);
		gameScene.registerTouchArea(tile3);
		gameScene.attachChild(tile3);
		
		AnimatedSprite tile7 = new SoundTile7(this, screenWidth * 3 / 4f, screenHeight * 1 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile7.setCurrentTileIndex(7);
		gameScene.registerTouchArea(tile7);
		gameScene.attachChild(tile7);
		
		AnimatedSprite tile11 = new SoundTile11(this, screenWidth * 3 / 4f, screenHeight * 2 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile11.setCurrentTileIndex(11);
		gameScene.registerTouchArea(tile11);
		gameScene.attachChild(tile11);
		
		AnimatedSprite tile15 = new SoundTile15(this, screenWidth * 3 / 4f, screenHeight * 3 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile15.setCurrentTileIndex(15);
		gameScene.registerTouchArea(tile15);
		gameScene.attachChild(tile15);
		
		AnimatedSprite tile19 = new SoundTile19(this, screenWidth * 3 / 4f, screenHeight * 4 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile19.setCurrentTileIndex(19);
		gameScene.registerTouchArea(tile19);
		gameScene.attachChild(tile19);
		
		AnimatedSprite tile23 = new SoundTile23(this, screenWidth * 3 / 4f, screenHeight * 5 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile23.setCurrentTileIndex(23);
		gameScene.registerTouchArea(tile23);
		gameScene.attachChild(tile23);
		
		AnimatedSprite tile24 = new SoundTile24(this, screenWidth * 0 / 4f, screenHeight * 6 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile24.setCurrentTileIndex(24);
		gameScene.registerTouchArea(tile24);
		gameScene.attachChild(tile24);
		
		AnimatedSprite tile25 = new SoundTile25(this, screenWidth * 1 / 4f, screenHeight * 6 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile25.setCurrentTileIndex(25);
		gameScene.registerTouchArea(tile25);
		gameScene.attachChild(tile25);
		
		AnimatedSprite tile26 = new SoundTile26(this, screenWidth * 2 / 4f, screenHeight * 6 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile26.setCurrentTileIndex(26);
		gameScene.registerTouchArea(tile26);
		gameScene.attachChild(tile26);
		
		AnimatedSprite tile27 = new SoundTile27(this, screenWidth * 3 / 4f, screenHeight * 6 / 7f, screenWidth / 4f, screenHeight / 7f, animatedButtonRegion, vertexBufferManager);
		tile27.setCurrentTileIndex(27);
		gameScene.registerTouchArea(tile27);
		gameScene.attachChild(tile27);
		
		buttonSprites.add(tile0);
		buttonSprites.add(tile1);
		buttonSprites.add(tile2);
		buttonSprites.add(tile4);
		buttonSprites.add(tile5);
		buttonSprites.add(tile6);
		buttonSprites.add(tile8);
		buttonSprites.add(tile9);
		buttonSprites.add(tile10);
		buttonSprites.add(tile12);
		buttonSprites.add(tile13);
		buttonSprites.add(tile14);
		buttonSprites.add(tile16);
		buttonSprites.add(tile17);
		buttonSprites.add(tile18);
		buttonSprites.add(tile20);
		buttonSprites.add(tile21);
		buttonSprites.add(tile22);
		buttonSprites.add(tile3);
		buttonSprites.add(tile7);
		buttonSprites.add(tile11);
		buttonSprites.add(tile15);
		buttonSprites.add(tile19);
		buttonSprites.add(tile23);
		buttonSprites.add(tile24);
		buttonSprites.add(tile25);
		buttonSprites.add(tile26);
		buttonSprites.add(tile27);
		
		// Every tile is unregistered right after creation, so the grid takes no touches until
		// setMenuVisible(false) registers it.
		for(Iterator iter = buttonSprites.iterator(); iter.hasNext();) {
			AnimatedSprite temp = (AnimatedSprite) iter.next();
			gameScene.unregisterTouchArea(temp);
		}
		
		// Panel centred vertically: y = 800/2 - 480/4 - 20 = 260 and height = 480/2 + 40 = 280,
		// full width, at 0.8 alpha. screenHeight / 2 is integer division. With z 2 it draws above
		// the tiles and below the z 3 buttons.
		backgroundSprite = new Sprite(0, screenHeight / 2 - screenWidth / 4f - 20f, screenWidth, screenWidth / 2f + 40f, backgroundTexture, vertexBufferManager);
		backgroundSprite.setAlpha(0.8f);
		backgroundSprite.setZIndex(2);
		gameScene.attachChild(backgroundSprite);
		
		// x = 240 - 225 = 15 and y = 400 - 60 + 55 = 395, so the 450 by 115 button ends at 510,
		// inside the panel's 260 to 540 band.
		moreAppsButton = new MoreAppsSprite(this, screenWidth / 2f - 225f, screenHeight / 2 - screenWidth / 8f + 55f, 450f, 115f, moreAppsButtonRegion, vertexBufferManager);
		moreAppsButton.setZIndex(3);
		gameScene.registerTouchArea(moreAppsButton);
		gameScene.attachChild(moreAppsButton);
		
		// x = 960/4 - 120 = 120 and y = 400 - 60 - 120 + 65 = 285, giving a 240 by 120 button from
		// 285 to 405.
		startGameButton = new StartGameSprite(this, screenWidth * 2 / 4 - screenWidth / 4f, screenHeight / 2 - screenWidth / 8f - screenWidth / 4f + 65f, screenWidth / 2f, screenWidth / 4f, startGameButtonRegion, vertexBufferManager);
		startGameButton.setZIndex(3);
		gameScene.registerTouchArea(startGameButton);
		gameScene.attachChild(startGameButton);
		
		// x = 360 - 120 = 240 and y = 5555 + 340 = 5895, beyond the 800-unit camera height. It is
		// attached and registered for touches but lies outside the view.
		playButton = new NoOpSprite(this, screenWidth * 3 / 4 - screenWidth / 4f, 5555f + (screenHeight / 2 - screenWidth / 8f), screenWidth / 2f, screenWidth / 4f, playButtonRegion, vertexBufferManager);
		playButton.setZIndex(3);
		gameScene.registerTouchArea(playButton);
		gameScene.attachChild(playButton);
		
		// The five 50 by 50 side buttons stack up the left edge at x = 5 in 55-unit steps: y =
		// 740, 685, 630, 575 and 520, from facebookButton to infoButton. None is registered here;
		// setMenuVisible(true) registers them.
		facebookButton = new FacebookSprite(this, 0, 0, facebookButtonRegion, vertexBufferManager);
		facebookButton.setSize(50f, 50f);
		facebookButton.setPosition(5f, screenHeight - 50f - 10f);
		facebookButton.setZIndex(3);
		gameScene.attachChild(facebookButton);
		
		vkButton = new VkSprite(this, 0, 0, vkButtonRegion, vertexBufferManager);
		vkButton.setSize(50f, 50f);
		vkButton.setPosition(5f, screenHeight - 100f - 15f);
		vkButton.setZIndex(3);
		gameScene.attachChild(vkButton);
		
		rateButton = new RateAppSprite(this, 0, 0, rateButtonRegion, vertexBufferManager);
		rateButton.setSize(50f, 50f);
		rateButton.setPosition(5f, screenHeight - 150f - 20f);
		rateButton.setZIndex(3);
		gameScene.attachChild(rateButton);
		
		shareButton = new ShareSprite(this, 0, 0, shareButtonRegion, vertexBufferManager);
		shareButton.setSize(50f, 50f);
		shareButton.setPosition(5f, screenHeight - 200f - 25f);
		shareButton.setZIndex(3);
		gameScene.attachChild(shareButton);
		
		infoButton = new DelayedActionSprite(this, 0, 0, infoButtonRegion, vertexBufferManager);
		infoButton.setSize(50f, 50f);
		infoButton.setPosition(5f, screenHeight - 250f - 30f);
		infoButton.setZIndex(3);
		gameScene.attachChild(infoButton);
		
		logoSprite = new MarketGridSprite(this, 0, 0, logoRegion, vertexBufferManager);
		// x = 480 - 640 + 160 + 65 = 65 and y = 800 - 320 - 5 + 80 = 555. The 640 by 320 sprite
		// therefore runs past the right and bottom edges of the 480 by 800 camera.
		logoSprite.setSize(640f, 320f);
		logoSprite.setPosition(screenWidth - logoSprite.getWidth() + logoSprite.getWidth() / 4f + 65f,
				screenHeight - logoSprite.getHeight() - 5f + 80f);
		logoSprite.setZIndex(3);
		gameScene.attachChild(logoSprite);
		
		// Positioned from logoSprite's y, so the logo must be placed first: y = 555 - 30 = 525 and
		// x = 240 - 175 = 65.
		titleSprite = new Sprite(screenWidth / 2f - 175f, logoSprite.getY() - 30f, 400f, 50f, titleRegion, vertexBufferManager);
		titleSprite.setZIndex(2);
		gameScene.attachChild(titleSprite);
		
		// setZIndex alone does not reorder children. This sort applies the z values, so the panel
		// and title (2) draw over the tiles (default 0) and the buttons (3) draw over the panel.
		gameScene.sortChildren();
		
		// The menu buttons from moreAppsButton, startGameButton and playButton were registered as touch
		// areas above. Calling false first unregisters them, so the true call registers each menu
		// button exactly once. The net result is menu shown, every tile unregistered and dimmed to
		// 0.1 alpha, and master volume at 0.
		setMenuVisible(false);
		setMenuVisible(true);
	}
	
	/**
	 * Runs UiTaskRunnable on the Android UI thread, so it can be called from the engine thread.
	 */
	void postUiTask(){
		runOnUiThread(new UiTaskRunnable(this));
	}
	
	/**
	 * Always false here, so every premium check in callers takes the non-premium path.
	 */
	boolean isPremium(){
		return false;
	}
}
