/*
 * Holds the fixed web addresses the app can point its WebView at: a login URL and one storefront
 * root per client, with baseUrl picking the one in use. MainActivity loads baseUrl at startup and
 * compares each link the WebView is asked to open against it as a case-insensitive string prefix.
 * Whichever entry baseUrl names therefore decides both the first page shown and which links stay
 * inside the app.
 */
package com.cyrodex

/**
 * As a Kotlin object there is a single instance, created on first access, and each value is read
 * as Constants.name; these are plain vals rather than const, so reads go through getters.
 */
object Constants {
    /*---------------Main Base Url----------------*/
    val mainBaseUrl = "https://app.portal.example/login"

    /*-------------------Sub Base Urls------------------*/
    val anmBaseUrl = "https://www.client01.example/" //1.
    val bearBerryRetailBaseUrl = "https://www.client02.example/" //2.
    val gramiqBaseUrl = "https://www.client03.example/" //3.
    val mudraShopeeBaseUrl = "https://www.client04.example/" //4.
    val jayalaxmiEstoreBaseUrl = "https://www.client05.example/" //5.
    val suryanarayanDarbariSareesBaseUrl = "https://www.client06.example/" //6.
    val organicSabziWalaBaseUrl = "https://www.client07.example/" //7.
    val biMartBaseUrl = "https://www.client08.example/" //8.
    val proMartBaseUrl = "https://www.client09.example/" //9.
    val kosmicBaseUrl = "https://www.client10.example/" //10.
    val shreeMallBaseUrl = "https://www.client11.example/" //11.
    val basantiMiniMart = "https://www.client12.example/" //12.
    val yardsAndMeters = "https://www.client13.example/" //13.
    val theGeethuz = "https://www.client14.example/" //14.
    val bluePetSpa = "https://www.client15.example/" //15.
    val shriShyamSupermart = "https://www.client16.example/" //16.
    val athletesArena = "https://www.client17.example/" //17.
    val ganpatiFoodMart = "https://www.client18.example/" //18.
    val maatiFresh = "https://www.client19.example/" //19.
    val fiveCollection = "https://www.client20.example/" //20.
    val newMart = "https://www.client21.example/" //21.
    val vNineStores = "https://www.client22.example/" //22.
    val theStyleStudio = "https://www.client23.example/" //23.
    val kkFinest = "https://www.client24.example/" //24.
    val himanshuStoreSmartGrocery = "https://www.client25.example/" //25.
    val panwarDepartmentalStore = "https://www.client26.example/" //26.
    val lalBhandar = "https://www.client27.example/" //27.
    val silverWorldBuySilverJewellery = "https://www.client28.example/" //28.
    val padmavatiStationery = "https://www.client29.example/" //29.
    val followMi = "https://www.client30.example/" //30.
    val nzo = "https://www.client31.example/" //31.
    val roopsi = "https://www.client32.example/" //32.
    val rainbowSupermarket = "https://www.client33.example/" //33.
    val abhyasBooks = "https://www.client34.example/" //34.
    val stationeryGuy = "https://client35.example/" //35.
    val sis = "https://www.client36.example/" //36.
    val manchali = "https://www.client37.example/" //37.
    val mahavirFashion = "https://www.client38.example/" //38.
    val dheera = "https://www.client39.example/" //39.
    val bharatJewel = "https://www.client40.example/" //40.
    val supermart105 = "https://www.client41.example/" //41.
    val rishaJewels = "https://www.client42.example/" //42.
    val hawegoFoods = "https://www.client43.example/" //43.
    val bhagawanTraders = "https://www.client44.example" //44.
    val sonaCloth = "https://www.client45.example/" //45.
    val aralikatte = "https://www.client46.example/" //46.
    val cMart = "https://www.client47.example/" //47.
    val theTShirtShop = "https://client48.example/" //48.
    val solotribe = "https://www.client49.example/" //49.
    val yatharthPets = "https://www.client50.example/" //50.
    val krsgrima = "https://www.client51.example/" //51.
    val nikashri = "https://www.client52.example/" //52.
    val mysoreSilkPalace = "www.client53.example" //53.
    val ssSupermart = "https://www.client54.example/" //54.
    val pavaniECommerce = "https://www.client55.example/" //55.
    val thePenLounge = "https://www.client56.example/" //56.
    val royalsTea = "https://client57.example/" //57.
    val rMart = "https://www.client58.example/" //58.
    val aairaShoppingCentre = "https://www.client59.example/" //59.
    val fastNFresh = "https://www.client60.example/" //60.
    val shreeBeautyCentre = "https://demo.client61.example/" //61.
    val theBakeryLane = "https://www.client62.example/" //62.
    val eKirana = "https://www.client63.example/" //63.
    val rrSupermarket = "https://www.client64.example/"  //64.
    val hogFresh = "https://www.client65.example/" //65.
    val rrMart = "https://client66.hosted.example/" //66.
    val soulbite = "https://client67.example/" //67.
    val jumoMart = "https://www.client68.example/" //68.
    val hegoSupermarts = "https://www.client69.example/" //69.
    val ramaCreations = "https://www.client70.example/" //70.
    val goCrafft = "https://www.client71.example/" //71.
    val bps = "https://client72.hosted.example" //72.
    val eComsHaat = "https://www.client73.example/" //73.
    val shadesNSwatches = "https://client74.example/" //74.
    val vayalOrganicStores = "https://client75.example/shop/" //75.
    val kiraniToHome = "https://www.client76.example/" //76.
    val miniSouk = "https://client77.example/" //77.
    val aghoraMart = "https://www.client78.example/" //78.
    val jorsor = "https://www.client79.example/" //79.
    val delightFarmsApp = "https://client80.example/" //80.
    val zyraOnline = "https://www.client81.example/" //81.
    val khadyaSastra = "https://www.client82.example/" //82.
    val foxtella = "https://www.client83.example/" //83.

    val baseUrl = foxtella
}
