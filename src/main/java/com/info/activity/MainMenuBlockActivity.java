/*
 * Builds a home screen that shows news sources and countries as a grid of square image tiles, and
 * routes each tap to the matching screen. onCreate first checks the Exit extra, then creates 72
 * blocks in a fixed order: three SiteBlocks that each hold one URL, and 69 MenuBlocks that each
 * collect feed addresses through AddFluxRss. It lays the blocks into TableRows of three, so tile i
 * lands in row i/3 and column i%3, and each TextView carries its block as its tag. The one shared
 * click handler reads the tag back. For a MenuBlock it reloads posts from InfoDataSource for every
 * feed and opens ListArticlesActivity; otherwise it opens ArticleActivity with the site URL. After
 * the grid is built, an interstitial ad is fetched and shown as soon as it loads, onStart and
 * onStop report visibility to EasyTracker, and the one options menu item closes this activity.
 */
package com.info.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.info.database.InfoDataSource;
import com.info.entity.AbstractBlock;
import com.info.entity.MenuBlock;
import com.info.entity.SiteBlock;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;
import com.brarorel.afriqueinfos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. It builds a fixed grid of square tiles, three per row, one per news source or
 * country. Tapping a tile opens either a post list or a single site URL. An interstitial ad is
 * requested once per onCreate, unless the intent asks it to exit.
 */
public class MainMenuBlockActivity extends Activity {

	ListView lv1;
	/**
	 * Data source shared by every tile's click handler, built with this activity as its context.
	 * It is kept closed between taps: the handler opens it and closes it again around each single
	 * feed query.
	 */
	InfoDataSource datasource = new InfoDataSource(MainMenuBlockActivity.this);
	ProgressDialog ShowProgress;
	
	/**
	 * NewApi is suppressed because getSize is guarded by an explicit SDK check below. Deprecation
	 * is suppressed for the getWidth and setBackgroundDrawable calls used on the grid.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
		 
		// getBooleanExtra returns false when the intent has no Exit extra, so a normal launch
		// builds the grid. An intent carrying Exit=true makes this activity close itself instead.
		boolean ExitApp = getIntent().getBooleanExtra("Exit", false);
	    if (ExitApp) {
	        // Starts closing the activity on the exit path; the early return further down keeps
	        // the rest of onCreate from running.
	        finish();
	    }
	    
		// finish() only schedules the close and does not return, so the exit path returns here,
		// once super.onCreate has run, and builds no grid and requests no ad.
		super.onCreate(savedInstanceState);
		if (ExitApp) {
			return;
		}
		 	
        // Must come before findViewById, because table_view only exists once this layout is
        // inflated; otherwise the table lookup would return null.
        setContentView(R.layout.main);
        
        // The display width in pixels is the single size input for the grid: every tile edge and
        // every scaled bitmap is width/3.
        Display display = getWindowManager().getDefaultDisplay(); 
        int width;
        // Display.getSize needs API level 13 (HONEYCOMB_MR2), so older devices fall back to
        // getWidth. Both branches give the width in pixels.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2){
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }
        else{
        	width = display.getWidth();  // deprecated
        }
        
        
        //Get a reference to the TableLayout
        TableLayout table = (TableLayout) findViewById(R.id.table_view);
        // Making all three columns stretchable lets each row spread its three tiles across the
        // table width instead of packing them to the left.
        table.setColumnStretchable(0, true);
        table.setColumnStretchable(1, true);
        table.setColumnStretchable(2, true);
        // The black table background shows through each tile's padding, so the gaps between tiles
        // look like thin black borders.
        table.setBackgroundColor(Color.BLACK);
        
        //Convert pixels to dp, depending on screen's density
        final int padding_1dp = (int) (getResources().getDisplayMetrics().density * 1);
        
        // The order blocks are added to this list is the on-screen order. Block index i goes to
        // row i/3, column i%3; for example b4, at index 4, sits in row 1, column 1.
        List<AbstractBlock> lstMenuBrick = new ArrayList<AbstractBlock>();
        
		// The first three blocks are SiteBlocks, so they fill the first row. A tap on one of them
		// passes its URL straight to ArticleActivity, and no posts are loaded.
		SiteBlock b0 = new SiteBlock("", R.drawable.journalseptheure, "Journal Afrique Matin", "http://wsdownload.bbc.co.uk/afrique/css/32mp3/latest/bbcmatin-0600.mp3");
		SiteBlock b1 = new SiteBlock("", R.drawable.journaldouzeheure, "Journal Afrique Midi", "http://wsdownload.bbc.co.uk/afrique/css/32mp3/latest/bbcmidi.mp3");
		SiteBlock b2 = new SiteBlock("", R.drawable.journalvingtheure, "Journal Afrique Soir", "http://wsdownload.bbc.co.uk/afrique/css/32mp3/latest/bbcsoir.mp3");
    	// MenuBlocks are created here with no feeds. Their feed addresses are attached further
    	// down, and a tap reads every one of them from the data source.
    	MenuBlock b3 = new MenuBlock("", R.drawable.menuun, "France 24");
    	MenuBlock b4 = new MenuBlock("", R.drawable.presse, "Presse fran"+'\u00E7'+"aise");
    	MenuBlock b5 = new MenuBlock("", R.drawable.afrique, "Afrique");
    	MenuBlock b6 = new MenuBlock("", R.drawable.jeuneafrique, "Jeune Afrique");
    	MenuBlock b7 = new MenuBlock("", R.drawable.starafricaaa, "Star Africa");
    	MenuBlock b8 = new MenuBlock("", R.drawable.panapress, "Pana Press");
    	MenuBlock b9 = new MenuBlock("", R.drawable.afriquinfosss, "Afrique Infos");
    	MenuBlock b10 = new MenuBlock("", R.drawable.afrikcom, "Afrik.com");
    	MenuBlock b11 = new MenuBlock("", R.drawable.oeildafrique, "Oeil d'Afrique");
    	MenuBlock b12 = new MenuBlock("", R.drawable.lesafriques, "Les Afriques.com");
    	MenuBlock b13 = new MenuBlock("", R.drawable.africaonee, "Africa One");
    	MenuBlock b14 = new MenuBlock("", R.drawable.voixdelameriqueeee, "La Voix De lAmerique");
    	MenuBlock b15 = new MenuBlock("", R.drawable.yahoo, "Yahoo! Afrique");
    	MenuBlock b16 = new MenuBlock("", R.drawable.africascooooop, "Africa Scoop");
    	MenuBlock b17 = new MenuBlock("", R.drawable.africapresse, "Africa Presse");
    	
    	// Country blocks start here. Their labels and drawables follow the same MenuBlock pattern
    	// as the source blocks above.
    	MenuBlock b18 = new MenuBlock("", R.drawable.afriquedusud, "Afrique du Sud");
    	// The same char-escape concatenation as above, here inserting é into the label.
    	MenuBlock b19 = new MenuBlock("", R.drawable.algerie, "Alg"+'\u00E9'+"rie");
    	MenuBlock b20 = new MenuBlock("", R.drawable.angola, "Angola");
    	MenuBlock b21 = new MenuBlock("", R.drawable.benin, "Benin");
    	MenuBlock b22 = new MenuBlock("", R.drawable.botswana, "Botswana");
    	
    	MenuBlock b23 = new MenuBlock("", R.drawable.burkinafaso, "Burkina Faso");
    	MenuBlock b24 = new MenuBlock("", R.drawable.burundi, "Burundi");
    	MenuBlock b25 = new MenuBlock("", R.drawable.cameroun, "Cameroun");
    	MenuBlock b26 = new MenuBlock("", R.drawable.capvert, "Cap Vert");
    	MenuBlock b27 = new MenuBlock("", R.drawable.centrafrique, "Centre Afrique");
    	MenuBlock b28 = new MenuBlock("", R.drawable.comores, "Comores");
    	MenuBlock b29 = new MenuBlock("", R.drawable.congobrazaville, "Congo Brazaville");
    	MenuBlock b30 = new MenuBlock("", R.drawable.congokinshasa, "Congo Kinshasa");
    	MenuBlock b31 = new MenuBlock("", R.drawable.coteivoire, "Cote d'Ivoire");
    	MenuBlock b32 = new MenuBlock("", R.drawable.djibouti, "Djibouti");
    	MenuBlock b33 = new MenuBlock("", R.drawable.egypte, "Egypte");
    	MenuBlock b34 = new MenuBlock("", R.drawable.erythree, "Erythree");
    	MenuBlock b35 = new MenuBlock("", R.drawable.ethiopie, "Ethiopie");
    	MenuBlock b36 = new MenuBlock("", R.drawable.gabon, "Gabon");
    	MenuBlock b37 = new MenuBlock("", R.drawable.gambie, "Gambie");
    	MenuBlock b38 = new MenuBlock("", R.drawable.ghana, "Ghana");
    	MenuBlock b39 = new MenuBlock("", R.drawable.guinee, "Guinee");
    	MenuBlock b40 = new MenuBlock("", R.drawable.guineebissau, "Guinee Bissau");
    	MenuBlock b41 = new MenuBlock("", R.drawable.guineeequat, "Guinee Equat");
    	MenuBlock b42 = new MenuBlock("", R.drawable.kenya, "Kenya");
    	MenuBlock b43 = new MenuBlock("", R.drawable.lesotho, "Lesotho");
    	MenuBlock b44 = new MenuBlock("", R.drawable.liberia, "Liberia");
    	MenuBlock b45 = new MenuBlock("", R.drawable.libye, "Libye");
    	
    	MenuBlock b46 = new MenuBlock("", R.drawable.madagascar, "Madagascar");
    	MenuBlock b47 = new MenuBlock("", R.drawable.malawi, "Malawi");
    	MenuBlock b48 = new MenuBlock("", R.drawable.mali, "Mali");
    	MenuBlock b49 = new MenuBlock("", R.drawable.maroc, "Maroc");
    	MenuBlock b50 = new MenuBlock("", R.drawable.maurice, "Ile Maurice");
    	
    	MenuBlock b51 = new MenuBlock("", R.drawable.mauritanie, "Mauritanie");
    	MenuBlock b52 = new MenuBlock("", R.drawable.mozambique, "Mozambique");
    	MenuBlock b53 = new MenuBlock("", R.drawable.namibie, "Namibie");
    	MenuBlock b54 = new MenuBlock("", R.drawable.niger, "Niger");
    	MenuBlock b55 = new MenuBlock("", R.drawable.nigeria, "Nigeria");
    	
    	MenuBlock b56 = new MenuBlock("", R.drawable.ouganda, "Ouganda");
    	MenuBlock b57 = new MenuBlock("", R.drawable.rwanda, "Rwanda");
    	MenuBlock b58 = new MenuBlock("", R.drawable.saharaoccidental, "Sahara Occidental");
    	MenuBlock b59 = new MenuBlock("", R.drawable.saotomeetprinciipe, "Sahotome et Principe");
    	MenuBlock b60 = new MenuBlock("", R.drawable.senegal, "Senegal");
    	
    	MenuBlock b61 = new MenuBlock("", R.drawable.seychelles, "Seychelles");
    	MenuBlock b62 = new MenuBlock("", R.drawable.sierraleone, "Sierra Leone");
    	MenuBlock b63 = new MenuBlock("", R.drawable.somalie, "Somalie");
    	MenuBlock b64 = new MenuBlock("", R.drawable.soudan, "Soudan");
    	MenuBlock b65 = new MenuBlock("", R.drawable.swaziland, "Swaziland");
    	
    	MenuBlock b66 = new MenuBlock("", R.drawable.tanzanie, "Tanzanie");
    	MenuBlock b67 = new MenuBlock("", R.drawable.tchad, "Tchad");
    	MenuBlock b68 = new MenuBlock("", R.drawable.togo, "Togo");
    	MenuBlock b69 = new MenuBlock("", R.drawable.tunisie, "Tunisie");
    	MenuBlock b70 = new MenuBlock("", R.drawable.zambie, "Zambie");
    	
    	MenuBlock b71 = new MenuBlock("", R.drawable.zimbabwe, "Zimbabwe");
    	
    	// Each block gets its feeds here.
    	b3.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.tv5.org%2FTV5Site%2Frss%2Factualites.php%3Frub%3D2&max=10&links=preserve&submit=Create+Feed");
    	// A block can hold several feeds. They are queried in the order they are added, and their
    	// posts pile up into one list in that same order, so b3 shows the first feed's posts
    	// followed by the second's.
    	b3.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.tv5.org%2FTV5Site%2Frss%2Factualites.php%3Frub%3D17&max=10&links=preserve&submit=Create+Feed");
    	
    	// b4 gets four feeds. Every feed added here adds one more database query each time the
    	// tile is tapped.
    	b4.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.lemonde.fr%2Frss%2Ftag%2Fafrique.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b4.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.lepoint.fr%2Feditos-du-point%2Fmireille-duteil%2Frss.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b4.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.bbc.co.uk%2Fafrique%2Fregion%2Findex.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b4.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.tv5.org%2FTV5Site%2Frss%2Factualites.php%3Frub%3D6&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b5.AddFluxRss("http://nonews.be/txtmoica/makefulltextfeed.php?url=afrique.lepoint.fr%2Factualites%2Frss.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b5.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriqueredaction.com%2Frss-articles.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b5.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=gplus-to-rss.appspot.com%2Frss%2F101544178307178007254&max=10&links=preserve&exc=&submit=Create+Feed");
		b5.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.slateafrique.com%2Frss.xml&max=10&links=preserve&exc=&submit=Create+Feed");
	
		b6.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=feeds2.feedburner.com%2FActualite_Cote_d_Ivoire&max=10&links=preserve&exc=&submit=Create+Feed");
		b6.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=feeds2.feedburner.com%2Fjeune_afrique_Politique&max=10&links=preserve&exc=&submit=Create+Feed");
		b6.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=feeds2.feedburner.com%2FJeune_Afrique_Economie&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b7.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.starafrica.com%2Factualites%2Fsearch%2Fafrique%2Ffeed%2Frss2%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b7.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.starafrica.com%2Factualites%2Fsearch%2Fafrique%2Bdu%2Bnord%2Ffeed%2Frss2%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b7.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.starafrica.com%2Factualites%2Fcategorie%2Fcommuniques-de-presse%2Ffeed&max=10&links=preserve&exc=&submit=Create+Feed");
	
		b8.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.panapress.com%2Frss%2Frss_1.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b8.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.panapress.com%2Frss%2Frss_1_2.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b8.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.panapress.com%2Frss%2Frss_1_7.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b8.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.panapress.com%2Frss%2Frss_1_8.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b9.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriquinfos.com%2Fservices%2Frss.asp%3Fr%3D659&max=10&links=preserve&exc=&submit=Create+Feed");
		b9.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriquinfos.com%2Fservices%2Frss.asp%3Fr%3D658&max=10&links=preserve&exc=&submit=Create+Feed");
		b9.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriquinfos.com%2Fservices%2Frss.asp%3Fr%3D657&max=10&links=preserve&exc=&submit=Create+Feed");
		b9.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriquinfos.com%2Fservices%2Frss.asp%3Fr%3D656&max=10&links=preserve&exc=&submit=Create+Feed");
		b9.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriquinfos.com%2Fservices%2Frss.asp%3Fr%3D660&max=10&links=preserve&exc=&submit=Create+Feed");

		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend.php&max=10&links=preserve&exc=&submit=Create+Feed");
		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend-region1.html&max=10&links=preserve&exc=&submit=Create+Feed");
		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend-region2.html&max=10&links=preserve&exc=&submit=Create+Feed");
		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend-region3.html&max=10&links=preserve&exc=&submit=Create+Feed");
		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend-region4.html&max=10&links=preserve&exc=&submit=Create+Feed");
		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend-region5.html&max=10&links=preserve&exc=&submit=Create+Feed");
		b10.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afrik.com%2Faffiliation%2Fbackend-region6.html&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b11.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=oeildafrique.com%2Fnews%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b11.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=oeildafrique.com%2Fafrique-news%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b11.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=oeildafrique.com%2Fafrique-news%2Fafrique-centrale-2%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b11.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=oeildafrique.com%2Fafrique-news%2Fafrique-du-sud-afrique-news%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b11.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=oeildafrique.com%2Fafrique-news%2Fmaghreb%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b12.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.lesafriques.com%2Findex2.php%3Foption%3Dds-syndicate%26feed_id%3D6%26version%3D1%26Itemid%3D99999999&max=10&links=preserve&exc=&submit=Create+Feed");
		b12.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.lesafriques.com%2Findex2.php%3Foption%3Dds-syndicate%26feed_id%3D8%26version%3D1%26Itemid%3D99999999&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b13.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.africa1.com%2Fspip.php%3Fpage%3Dbackend&max=10&links=preserve&exc=&submit=Create+Feed");

		b14.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.lavoixdelamerique.com%2Fapi%2Fzpjkie-_gp&max=10&links=preserve&exc=&submit=Create+Feed");
		b14.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=hwww.lavoixdelamerique.com%2Fapi%2Fz-jkpevygm&max=10&links=preserve&exc=&submit=Create+Feed");
		b14.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.lavoixdelamerique.com%2Fapi%2Fzmjkpe$_gm&max=10&links=preserve&exc=&submit=Create+Feed");
	
		b15.AddFluxRss("http://nonews.be/txtmoica/makefulltextfeed.php?url=plus.lefigaro.fr%2Ftag%2Fafrique%2Frss.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		b15.AddFluxRss("http://nonews.be/txtmoica/makefulltextfeed.php?url=www.lemonde.fr%2Fafrique%2Frss_full.xml&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b16.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriscoop.net%2Fjournal%2Fspip.php%3Fpage%3Dbackend%26id_rubrique%3D2&max=10&links=preserve&exc=&submit=Create+Feed");
		b16.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriscoop.net%2Fjournal%2Fspip.php%3Fpage%3Dbackend%26id_rubrique%3D3&max=10&links=preserve&exc=&submit=Create+Feed");
		b16.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.afriscoop.net%2Fjournal%2Fspip.php%3Fpage%3Dbackend%26id_rubrique%3D4&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b17.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.africapresse.com%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b17.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.africapresse.com%2Fcategory%2Fafrique%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b17.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.africapresse.com%2Fcategory%2Fpolitique%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		b17.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=www.africapresse.com%2Fcategory%2Feconomie%2Ffeed%2F&max=10&links=preserve&exc=&submit=Create+Feed");
		
		// Country tiles mostly get two or three feeds each. Adding or removing a feed here changes
		// only which database queries run and what posts are merged when the tile is tapped.
		b18.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/southafrica/headlines.rdf");
		b18.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dafrique%2Bdu%2Bsud%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b19.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/algerie/headlines.rdf");
		b19.AddFluxRss("http://www.rfi.fr/tag/algerie/rss/");
		b19.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dalgerie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b20.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/angola/headlines.rdf");
		b20.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dangola%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b21.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/benin/headlines.rdf");
		b21.AddFluxRss("http://www.rfi.fr/tag/benin/rss/");
		b21.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dbenin%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b22.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/botswana/headlines.rdf");
		b22.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dbotswana%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b23.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/burkinafaso/headlines.rdf");
		b23.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dburkina%2Bfaso%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b24.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/burundi/headlines.rdf");
		b24.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dburundi%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b25.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/cameroun/headlines.rdf");
		b25.AddFluxRss("http://www.rfi.fr/tag/cameroun/rss/");
		b25.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcameroun%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b26.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/capeverde/headlines.rdf");
		b26.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcap%2Bvert%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b27.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/centrafrique/headlines.rdf");
		b27.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcentre%2Bafrique%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b28.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/comores/headlines.rdf");
		b28.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcomores%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b29.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/congo_brazaville/headlines.rdf");
		b29.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcongo%2Bbrazaville%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b30.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/congo_kinshasa/headlines.rdf");
		b30.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcongo%2Bkinshasa%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b31.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/cotedivoire/headlines.rdf");
		b31.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcote%2Bd'ivoire%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b32.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/djibouti/headlines.rdf");
		b32.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Ddjibouti%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b33.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/egypte/headlines.rdf");
		b33.AddFluxRss("http://www.rfi.fr/tag/egypte/rss/");
		b33.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Degypte%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b34.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/erythree/headlines.rdf");
		b34.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Derythree%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b35.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/ethiopie/headlines.rdf");
		b35.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dethiopie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b36.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/gabon/headlines.rdf");
		b36.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dgabon%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b37.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/gambie/headlines.rdf");
		b37.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dgambie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b38.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/ghana/headlines.rdf");
		b38.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dghana%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b39.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/guinee/headlines.rdf");
		b39.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dguinee%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		b39.AddFluxRss("http://www.rfi.fr/tag/guinee/rss/");
		
		b40.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/guineebissau/headlines.rdf");
		b40.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dguinee%2Bbissau%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b41.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/equatorialguinea/headlines.rdf");
		b41.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dguinee%2Bequatoriale%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b42.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/kenya/headlines.rdf");
		b42.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dkenya%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b43.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/lesotho/headlines.rdf");
		b43.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dlesotho%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b44.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/liberia/headlines.rdf");
		b44.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dliberia%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b45.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/libye/headlines.rdf");
		b45.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dlibye%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b46.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/madagascar/headlines.rdf");
		b46.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dmadagascar%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b47.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/malawi/headlines.rdf");
		b47.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dmalawi%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b48.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/mali/headlines.rdf");
		b48.AddFluxRss("http://www.rfi.fr/tag/mali/rss/");
		b48.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dmali%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b49.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/maroc/headlines.rdf");
		b49.AddFluxRss("http://www.rfi.fr/tag/maroc/rss/");
		b49.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dmaroc%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b50.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/ile maurice/headlines.rdf");
		b50.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dile%2Bmaurice%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b51.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/mauritanie/headlines.rdf");
		b51.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dmauritanie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b52.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/mozambique/headlines.rdf");
		b52.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dmozambique%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b53.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/namibie/headlines.rdf");
		b53.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dnamibie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b54.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/niger/headlines.rdf");
		b54.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dniger%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b55.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/nigeria/headlines.rdf");
		b55.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dnigeria%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b56.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/ouganda/headlines.rdf");
		b56.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Douganda%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b57.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/rwanda/headlines.rdf");
		b57.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Drwanda%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b58.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/westernsahara/headlines.rdf");
		b58.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dsahara%2Boccidental%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		// b59 gets a single feed, so its post list comes from one query alone.
		b59.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dsahotome%2Bet%2Bprincipe%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b60.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/senegal/headlines.rdf");
		b60.AddFluxRss("http://www.rfi.fr/tag/senegal/rss/");
		b60.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dsenegal%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b61.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/seychelles/headlines.rdf");
		b61.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dseychelles%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b62.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/sierraleone/headlines.rdf");
		b62.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dsierra%2BLeone%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b63.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/Somalie/headlines.rdf");
		b63.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3DSomalie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b64.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/Soudan/headlines.rdf");
		b64.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3DSoudan%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b65.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/swaziland/headlines.rdf");
		b65.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dswaziland%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b66.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/tanzanie/headlines.rdf");
		b66.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dtanzanie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b67.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/tchad/headlines.rdf");
		b67.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dtchad%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b68.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/togo/headlines.rdf");
		b68.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dtogo%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b69.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/tunisie/headlines.rdf");
		b69.AddFluxRss("http://www.rfi.fr/tag/tunisie/rss/");
		b69.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dtunisie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b70.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/zambie/headlines.rdf");
		b70.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dzambie%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
		b71.AddFluxRss("http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/zimbabwe/headlines.rdf");
		b71.AddFluxRss("http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dzimbabwe%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed");
		
			
		// Only blocks added to this list get a tile. A block that is created and given feeds but
		// never added here never appears and can never be tapped.
		lstMenuBrick.add(b0);
		lstMenuBrick.add(b1);
		lstMenuBrick.add(b2);
		lstMenuBrick.add(b3);
		lstMenuBrick.add(b4);
		lstMenuBrick.add(b5);
		lstMenuBrick.add(b6);
		lstMenuBrick.add(b7);
		lstMenuBrick.add(b8);
		lstMenuBrick.add(b9);
		lstMenuBrick.add(b10);
		lstMenuBrick.add(b11);
		lstMenuBrick.add(b12);
		lstMenuBrick.add(b13);
		lstMenuBrick.add(b14);
		lstMenuBrick.add(b15);
		lstMenuBrick.add(b16);
		lstMenuBrick.add(b17);
		lstMenuBrick.add(b18);
		lstMenuBrick.add(b19);
		lstMenuBrick.add(b20);
		lstMenuBrick.add(b21);
		lstMenuBrick.add(b22);
		lstMenuBrick.add(b23);
		lstMenuBrick.add(b24);
		lstMenuBrick.add(b25);
		lstMenuBrick.add(b26);
		lstMenuBrick.add(b27);
		lstMenuBrick.add(b28);
		lstMenuBrick.add(b29);
		lstMenuBrick.add(b30);
		lstMenuBrick.add(b31);
		lstMenuBrick.add(b32);
		lstMenuBrick.add(b33);
		lstMenuBrick.add(b34);
		lstMenuBrick.add(b35);
		lstMenuBrick.add(b36);
		lstMenuBrick.add(b37);
		lstMenuBrick.add(b38);
		lstMenuBrick.add(b39);
		lstMenuBrick.add(b40);
		lstMenuBrick.add(b41);
		lstMenuBrick.add(b42);
		lstMenuBrick.add(b43);
		lstMenuBrick.add(b44);
		lstMenuBrick.add(b45);
		lstMenuBrick.add(b46);
		lstMenuBrick.add(b47);
		lstMenuBrick.add(b48);
		lstMenuBrick.add(b49);
		lstMenuBrick.add(b50);
		lstMenuBrick.add(b51);
		lstMenuBrick.add(b52);
		lstMenuBrick.add(b53);
		lstMenuBrick.add(b54);
		lstMenuBrick.add(b55);
		lstMenuBrick.add(b56);
		lstMenuBrick.add(b57);
		lstMenuBrick.add(b58);
		lstMenuBrick.add(b59);
		lstMenuBrick.add(b60);
		lstMenuBrick.add(b61);
		lstMenuBrick.add(b62);
		lstMenuBrick.add(b63);
		lstMenuBrick.add(b64);
		lstMenuBrick.add(b65);
		lstMenuBrick.add(b66);
		lstMenuBrick.add(b67);
		lstMenuBrick.add(b68);
		lstMenuBrick.add(b69);
		lstMenuBrick.add(b70);
		// With 72 blocks in the list, the grid comes out as exactly 24 full rows of three.
		lstMenuBrick.add(b71);
			
		// Starting at null means the first pass through the loop creates a row without attaching
		// an empty one to the table.
		TableRow row = null;
		
		// Lay the blocks out three per row
        for(int i=0; i<lstMenuBrick.size(); i++)
        {
        	// The variable is typed as AbstractBlock, so it can hold either a SiteBlock or a
        	// MenuBlock. Only members shared by both, GetImage and GetText, are used while
        	// building the tile.
        	AbstractBlock tmpMenuBlock = lstMenuBrick.get(i);
        	
        	// Each index divisible by three starts a new row, and the previous, now-full row is
        	// attached first. At i=3, the row holding b0 to b2 is added to the table and a fresh
        	// row receives b3.
        	if(i % 3 == 0)
        	{
        		if(row != null)
        		{
        			table.addView(row);
        		}
        		row = new TableRow(this);
        		row.setWeightSum(1f);
        	}
        	// Each tile sits inside a FrameLayout so that the padding can surround the TextView
        	// and reveal the black table between neighbouring tiles.
        	FrameLayout fl = new FrameLayout(this);
        	// padding_1dp is density * 1, cast to int. That is 3 px at density 3.0, 1 px at 1.5,
        	// and 0 px at 0.75, where the tiles touch.
        	fl.setPadding(padding_1dp, padding_1dp, padding_1dp, padding_1dp);
			TextView tv = new TextView(this);
			// Giving a height of width/3 together with a width/3 background bitmap makes the tile
			// square. With a width of 1080 px each tile is 360 px; integer division drops any
			// remainder, so 1081 px also gives 360 px.
			tv.setHeight(width/3);
			// Caps the text view at a third of the screen, so long labels wrap rather than
			// widening a column.
			tv.setMaxWidth(width/3);
			// The block is stored as the view's tag so the click handler can find which block was
			// tapped from the view alone, without holding on to the loop variable.
			tv.setTag(tmpMenuBlock);
			// A 2 dp left inset keeps the label off the tile's left edge; the other sides have no
			// padding.
			tv.setPadding(padding_1dp*2, 0, 0, 0);
			// Every tile gets its own listener instance with the same logic. All the per-tile data
			// it needs comes from the tag.
			tv.setOnClickListener(new View.OnClickListener() 
			{	
				public void onClick(View v)
				{
					// Recovers the block stored on this tile when the grid was built.
					AbstractBlock tmpBlock = (AbstractBlock)v.getTag();
					Intent intent = new Intent();
					
					// MenuBlocks open a post list. Every other block in this grid is a SiteBlock,
					// and the else branch casts to that type.
					if(tmpBlock instanceof MenuBlock)
					{
						MenuBlock tmpMenuBlock = (MenuBlock)tmpBlock;
						// The block objects stay alive as long as the grid does, so their earlier
						// posts are cleared first. Without this, a second tap would add the same
						// posts again after the first load.
						tmpMenuBlock.ClearPosts();
						for(String fluxRss:tmpMenuBlock.GetFluxRss())
						{
							// Opening and closing around each feed keeps the data source closed
							// between queries. The finally block closes it even when a query
							// throws, and the exception then leaves onClick before any activity is
							// started.
							try {
								datasource.open();
								// Posts from each feed are appended to the block, so the final
								// list follows the order the feeds were added.
								tmpMenuBlock.AddPosts(datasource.getAllPostsFromRssFeed(fluxRss));
							} finally {
								datasource.close();
							}							
						}
						
						// Hands the next screen the feed list, the tile's drawable id as a default
						// image, the block name as category, and the posts just loaded. The posts
						// come from the data source, not from a network fetch in this handler.
						Bundle bundle = new Bundle();
					    bundle.putStringArrayList("FluxRss", tmpMenuBlock.GetFluxRss());
					    bundle.putInt("defaultImage", tmpMenuBlock.GetImage());
					    bundle.putString("category", tmpMenuBlock.GetName());
					    // putSerializable accepts only Serializable values, so GetPosts must
					    // return a Serializable type; the whole list is copied into the intent
					    // extras.
					    bundle.putSerializable("Posts", tmpMenuBlock.GetPosts());
					    
						// Both branches set the target class and extras on the same Intent created
						// above, so only one start call is needed after the branch.
						intent.setClass(MainMenuBlockActivity.this,ListArticlesActivity.class);
						intent.putExtras(bundle);
					}
					else
					{
						// A site tile carries no feeds. The receiving screen gets a "Site" mode,
						// the block's URL as BaseUrl, and its name as category.
						SiteBlock tmpSiteBlock = (SiteBlock)tmpBlock;
						Bundle bundle = new Bundle();
						bundle.putString("Mode", "Site");
						bundle.putString("BaseUrl", tmpSiteBlock.GetUrl());
						bundle.putString("category", tmpSiteBlock.GetName());
						
						intent.setClass(MainMenuBlockActivity.this,ArticleActivity.class);
						intent.putExtras(bundle);
					}
					    
					// Records one analytics event per tap, labelled with the block name and
					// carrying the value 0, before the next screen is started.
					EasyTracker.getTracker().trackEvent("Menu", "Click", tmpBlock.GetName(), 0L);
					// Launches whichever target the branch chose. If the data source threw above,
					// this line is never reached.
					MainMenuBlockActivity.this.startActivity(intent);
				}
			});
			
			// Decodes the full-size drawable and scales it to a width/3 square. The aspect ratio
			// is not kept, and the filter flag smooths the scaling. This runs once for each of the
			// 72 tiles during onCreate.
			Bitmap image = BitmapFactory.decodeResource(getResources(), tmpMenuBlock.GetImage());
			Bitmap resized = Bitmap.createScaledBitmap(image, width/3, width/3, true);
			// Passing the resources to BitmapDrawable sets its density to the screen's, so the
			// already-scaled bitmap is drawn at its pixel size.
			tv.setBackgroundDrawable(new BitmapDrawable(getResources(), resized));      
			
			// A StyleSpan over the whole string, from 0 to its length, makes the entire label
			// bold.
			SpannableString spanString = new SpannableString(tmpMenuBlock.GetText());
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);			
			tv.setTextColor(Color.WHITE);

			tv.setText(spanString);
			// Bottom gravity puts the label along the lower edge of the image. The dark shadow set
			// next keeps the white text readable over light pictures.
			tv.setGravity(Gravity.BOTTOM);
			tv.setShadowLayer(1.5f, 1, 1, Color.BLACK);
			
			// Each tile joins the current row, which is attached to the table only when the next
			// row starts or after the loop ends.
			fl.addView(tv);
			row.addView(fl);
        }

		// Attaches the last row, which the loop builds but never adds itself. This relies on the
		// list holding at least one block, so that row is not null here.
		table.addView(row);

		// Request an interstitial ad from the Millennial Media Ad Server.
	    MMSDK.initialize(this);

	    // Create a new interstitial ad.
	    final MMInterstitial interstitial = new MMInterstitial(this);

	    // Instantiate a MMRequest object for interstitial requests. 
	    MMRequest request = new MMRequest();
	    // The request object is attached before fetch is called, so the fetch uses it.
	    interstitial.setMMRequest(request);
	    interstitial.setApid("Your APID"); //Replace "Your APID" string with your APID

	    // Set up the ad listener.
	    interstitial.setListener(new RequestListener() { 
	    // A failed request is ignored: the grid stays as it is and no retry is made.
	    @Override
	        public void requestFailed(MMAd mmAd, MMException e) {
	            // Ad has failed to load.
	        } 
	 
	        // Taps on the ad need no handling here.
	        @Override
	        public void onSingleTap(MMAd mmAd) {
	            // Called when user taps the ad.
	        }
	 
	        // The ad is displayed the moment it finishes loading, on top of the grid, whatever the
	        // user is doing. The interstitial is declared final so this anonymous listener can
	        // reference it.
	        @Override
	        public void requestCompleted(MMAd mmAd) {
	            // Called when the ad has successfully loaded. The ad has been fetched and is ready to be displayed.
	            interstitial.display();
	        }
	 
	        // Overlay focus changes need no handling here.
	        @Override
	        public void MMAdOverlayLaunched(MMAd mmAd) {
	            // Called when ad interstitial enters focus.
	        }
	 
	        // Closing the ad returns the user to the grid with nothing else to do.
	        @Override
	        public void MMAdOverlayClosed(MMAd mmAd) {
	            // Called when ad interstitial exits focus.
	        }
	 
	        // Caching of streaming content needs no handling here.
	        @Override
	        public void MMAdRequestIsCaching(MMAd mmAd) {
	            // Called when interstitial ad contains streaming content.
	        }
	    });
	    // Call fetch() to load the ad.
	    interstitial.fetch();
    }
	
	/**
	 * Reports the start to analytics after the framework's own onStart. It must stay paired with
	 * the stop call in onStop so each visible period is counted once.
	 */
	@Override
	public void onStart()
	{
	      super.onStart();
	      // Report the activity start to Analytics
	      EasyTracker.getInstance().activityStart(this); 
	}

	/**
	 * The counterpart of onStart: it ends the analytics activity period when this screen is no
	 * longer visible.
	 */
	@Override
	public void onStop()
	{
	      super.onStop();
	      // Stop the analytics tracking
	      EasyTracker.getInstance().activityStop(this);
	}
	
	/**
	 * Adds one item in group NONE, with both id and order set to Menu.FIRST, plus the standard
	 * close icon. onOptionsItemSelected matches this same id.
	 */
	@Override     
    public boolean onCreateOptionsMenu(Menu menu)
    {
		menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, R.string.exit).setIcon(
				android.R.drawable.ic_menu_close_clear_cancel);
		// Activity's default onCreateOptionsMenu returns true, so the menu with the added item is
		// shown.
		return super.onCreateOptionsMenu(menu);
	}
		
	/**
	 * Adds nothing of its own: the grid is built in onCreate only, so returning to this screen
	 * does not rebuild the tiles.
	 */
	@Override 
	protected void onResume() 
	{ 
		super.onResume();	
	}
	
	 /**
	  * Handles the exit item added in onCreateOptionsMenu; any other id is passed straight to the
	  * default handling.
	  */
	 @Override  
    public boolean onOptionsItemSelected(MenuItem item)   
    {                        
         // finish closes only this activity; other activities in the task are not closed by this
         // call.
         if(item.getItemId() == Menu.FIRST){
        	this.finish();
        }
          // Both branches reach the default handler, so its return value is returned even after
          // finish has been called.
          return super.onOptionsItemSelected(item);   
    }
}
