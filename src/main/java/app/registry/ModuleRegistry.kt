package app.registry

import android.app.Application
import app.bluetooth.*
import atd.data.*
import atd.probe.*
import app.status.*
import app.unsupported.*
import atd.telephony.*
import useragent.*

class ModuleRegistry(
    private val application: Application,
    private val restrictedKeys: Collection<String>?
) {

    // The map is filled once, when the registry is constructed, and every collector that is not
    // restricted runs its c() at that moment. buildMap keeps insertion order, so the order of
    // these calls is the iteration order of entries. Because a repeated key overwrites the earlier
    // value, each key must be registered in only one group.
    val entries: Map<String, DataValue> = buildMap {
        registerC001ToC016()
        registerA001ToA027()
        registerA028ToA038()
        registerA039ToA041()
        registerA042ToA059()
        registerA060ToA064()
        registerA065ToA083()
        registerA084ToA152()
        registerA099ToA123()
        registerA124ToA128()
        registerA129()
        registerA130()
        registerA131ToA135()
        registerA136()
        registerA137()
    }

    // Keys follow numeric order except C011 and C012, which are inserted through their own helper
    // so they still land between C010 and C013.
    private fun MutableMap<String, DataValue>.registerC001ToC016() {
        put("C001") { ProbeC001() }
        put("C002") { ProbeC002() }
        put("C003") { ProbeC003() }
        put("C004") { ProbeC004() }
        put("C005") { ProbeC005(application) }
        put("C006") { ProbeC006() }
        put("C008") { ProbeC008(application) }
        put("C009") { ProbeC009(application) }
        put("C010") { ProbeC010(application) }
        registerC011AndC012()
        put("C013") { ProbeC013(application) }
        put("C014") { ProbeC014(application) }
        put("C015") { ProbeC015() }
        put("C016") { ProbeC016() }
    }

    private fun MutableMap<String, DataValue>.registerA042ToA059() {
        put("A042") { ProbeA042() }
        put("A043") { ProbeA043() }
        put("A044") { ProbeA044() }
        put("A045") { ProbeA045() }
        put("A046") { ProbeA046() }
        put("A047") { ProbeA047() }
        put("A048") { ProbeA048() }
        put("A049") { ProbeA049() }
        put("A050") { ProbeA050() }
        put("A051") { ProbeA051() }
        put("A052") { ProbeA052() }
        put("A053") { ProbeA053() }
        put("A054") { ProbeA054() }
        put("A055") { ProbeA055() }
        put("A056") { ProbeA056() }
        put("A057") { ProbeA057() }
        put("A058") { ProbeA058() }
        put("A059") { ProbeA059() }
    }

    private fun MutableMap<String, DataValue>.registerA060ToA064() {
        put("A060") { ProbeA060() }
        put("A061") { ProbeA061() }
        put("A062") { ProbeA062() }
        put("A063") { ProbeA063() }
        put("A064") { ProbeA064() }
    }

    private fun MutableMap<String, DataValue>.registerA131ToA135() {
        put("A131") { ProbeA131(application) }
        put("A132") { ProbeA132(application) }
        put("A133") { ProbeA133(application) }
        put("A134") { ProbeA134(application) }
        put("A135") { ProbeA135(application) }
    }

    private fun MutableMap<String, DataValue>.registerA129() {
        put("A129") { ProbeA129() }
    }

    private fun MutableMap<String, DataValue>.registerA130() {
        put("A130") { ProbeA130(application) }
    }

    // C011 and C012 are handled together because their collectors share one ProbeContext. That
    // context is built only when at least one of the two keys is not restricted.
    private fun MutableMap<String, DataValue>.registerC011AndC012() {
        val c011 = findRestrictedEntry("C011")
        val c012 = findRestrictedEntry("C012")
        // When both keys are restricted, return before the shared context is constructed, so
        // nothing is read for either key.
        if (c011 != null && c012 != null) {
            put("C011", c011)
            put("C012", c012)
            return
        }

        // Both collectors share one context instance
        val probeContext = ProbeContext(application)
        // If only one of the two keys is restricted, the context is still created. It is used only
        // by the collector that is allowed to run, and the restricted key gets the error value.
        put("C011", c011 ?: ProbeC011(probeContext).c())
        put("C012", c012 ?: ProbeC012(probeContext).c())
    }

    private fun MutableMap<String, DataValue>.registerA124ToA128() {
        put("A124") { ProbeA124(application) }
        put("A125") { ProbeA125() }
        put("A126") { ProbeA126(application) }
        put("A127") { ProbeA127(application) }
        put("A128") { ProbeA128(application) }
    }

    // Besides A084 to A098, this group also registers A070, A072 and A152, so their position in
    // the map is here rather than in numeric order.
    private fun MutableMap<String, DataValue>.registerA084ToA152() {
        put("A084") { ProbeA084(application) }
        put("A085") { ProbeA085(application) }
        put("A086") { ProbeA086(application) }
        put("A087") { ProbeA087(application) }
        put("A088") { ProbeA088(application) }
        put("A089") { ProbeA089(application) }
        put("A070") { ProbeA070(application) }
        put("A090") { ProbeA090(application) }
        put("A072") { ProbeA072(application) }
        put("A091") { ProbeA091(application) }
        put("A092") { ProbeA092(application) }
        put("A093") { ProbeA093(application) }
        put("A094") { ProbeA094(application) }
        put("A095") { ProbeA095(application) }
        put("A096") { ProbeA096(application) }
        put("A097") { ProbeA097(application) }
        put("A098") { ProbeA098(application) }
        put("A152") { ProbeA152(application) }
    }

    // Besides A065 to A083, this group also registers A150 and A151. A070 and A072 are registered
    // in registerA084ToA152 instead.
    private fun MutableMap<String, DataValue>.registerA065ToA083() {
        put("A065") { ConfigStatus(application) }
        put("A066") { SecureStatus(application) }
        put("A067") { PrefStatus(application) }
        put("A068") { SyncStatus(application) }
        put("A069") { DebugStatus(application) }
        put("A071") { UsageStatus(application) }
        put("A073") { ClipboardStatus(application) }
        put("A074") { NfcStatus(application) }
        put("A075") { ProxyStatus(application) }
        put("A076") { InstallPackagesStatus(application) }
        put("A077") { LocationStatus(application) }
        put("A078") { KeyguardStatus(application) }
        put("A079") { ProbeA079() }
        put("A080") { DozeStatus(application) }
        put("A081") { BluetoothStatus(application) }
        put("A082") { WifiStatus(application) }
        put("A083") { CameraStatus(application) }
        put("A150") { Api28Status(application) }
        put("A151") { Api30Status(application) }
    }

    private fun MutableMap<String, DataValue>.registerA099ToA123() {
        put("A099") { ProbeA099(application) }
        put("A100") { ProbeA100(application) }
        put("A101") { ProbeA101(application) }
        put("A102") { ProbeA102(application) }
        put("A103") { ProbeA103(application) }
        put("A104") { ProbeA104(application) }
        put("A105") { ProbeA105(application) }
        put("A106") { ProbeA106(application) }
        put("A107") { ProbeA107(application) }
        put("A108") { ProbeA108(application) }
        put("A109") { ProbeA109(application) }
        put("A110") { ProbeA110(application) }
        put("A111") { ProbeA111(application) }
        put("A112") { ProbeA112(application) }
        put("A113") { ProbeA113(application) }
        put("A114") { ProbeA114(application) }
        put("A115") { ProbeA115(application) }
        put("A116") { ProbeA116(application) }
        put("A117") { ProbeA117(application) }
        put("A118") { ProbeA118(application) }
        put("A119") { ProbeA119(application) }
        put("A120") { ProbeA120(application) }
        put("A121") { ProbeA121(application) }
        put("A122") { ProbeA122(application) }
        put("A123") { ProbeA123(application) }
    }

    private fun MutableMap<String, DataValue>.registerA136() {
        put("A136") { ProbeA136() }
    }

    // A138 to A145 are registered after A027 here, so they appear in the map before A028.
    private fun MutableMap<String, DataValue>.registerA001ToA027() {
        put("A001") { ProbeA001(application) }
        put("A002") { ImsiProvider(application) }
        put("A003") { ProbeA003(application) }
        put("A004") { ProbeA004(application) }
        put("A005") { Line1NumberProvider(application) }
        put("A006") { MmsUaProfileUrlProvider(application) }
        put("A007") { MmsUserAgentProvider(application) }
        put("A008") { NetworkCountryIsoProvider(application) }
        put("A009") { NetworkOperatorProvider(application) }
        put("A010") { NetworkOperatorNameProvider(application) }
        put("A011") { DataNetworkTypeProvider(application) }
        put("A012") { PhoneCountInfo(application) }
        put("A013") { PhoneTypeInfo(application) }
        put("A014") { SimCountryIsoInfo(application) }
        put("A015") { SimOperatorInfo(application) }
        put("A016") { ProbeA016(application) }
        put("A017") { ProbeA017(application) }
        put("A018") { ProbeA018(application) }
        put("A019") { VoiceMailAlphaTagProvider(application) }
        put("A020") { VoiceMailNumberProvider(application) }
        put("A021") { ProbeA021(application) }
        put("A022") { ProbeA022(application) }
        put("A023") { RoamingProvider(application) }
        put("A024") { SmsCapableProvider(application) }
        put("A025") { TtyModeProvider(application) }
        put("A026") { VoiceCapableProvider(application) }
        put("A027") { WorldPhoneProvider(application) }
        put("A138") { SimCarrierIdInfo(application) }
        put("A139") { SimCarrierIdNameInfo(application) }
        put("A140") { ManufacturerCodeProvider(application) }
        put("A141") { ProbeA141(application) }
        put("A142") { ProbeA142(application) }
        put("A143") { MultiSimProvider(application) }
        put("A144") { NetworkCountryIsoAltProvider(application) }
        put("A145") { SubscriptionIdProvider(application) }
    }

    private fun MutableMap<String, DataValue>.registerA137() {
        put("A137") { UserAgentInfo(application) }
    }

    // A146 to A148 are added after A038, next to the other Wi-Fi entries.
    private fun MutableMap<String, DataValue>.registerA028ToA038() {
        put("A028") { ProbeA028() }
        put("A029") { BssidInfo(application) }
        put("A030") { WifiSsid(application) }
        put("A031") { WifiNetworkId(application) }
        put("A032") { Wifi5GhzSupport(application) }
        put("A033") { WifiRttSupport(application) }
        put("A034") { WifiEnhancedPowerReporting(application) }
        put("A035") { WifiP2pSupport(application) }
        put("A036") { WifiPnoSupport(application) }
        put("A037") { WifiScanAlwaysAvailable(application) }
        put("A038") { WifiTdlsSupport(application) }
        put("A146") { Wifi6GhzSupport(application) }
        put("A147") { WifiPasspointFqdn(application) }
        put("A148") { WifiPasspointFriendlyName(application) }
    }

    // A149 sits between A040 and A041, so the bonded-device entries stay next to each other in
    // iteration order.
    private fun MutableMap<String, DataValue>.registerA039ToA041() {
        put("A039") { BluetoothAddress(application) }
        put("A040") { BondedDeviceAddresses(application) }
        put("A149") { BondedDeviceNames(application) }
        put("A041") { BluetoothEnabled(application) }
    }

    // Builds the collector only when the key is not restricted
    private fun MutableMap<String, DataValue>.put(
        key: String,
        builder: () -> DataCollector
    ) {
        // A restricted key short-circuits here, so builder() runs at most once per key and only
        // when the key is allowed.
        findRestrictedEntry(key)?.let { value ->
            put(key, value)
            return
        }

        // The stored value is whatever c() returns. Any exception thrown by a constructor or by
        // c() goes up through the registry constructor, because nothing here catches it.
        put(key, builder().collect())
    }

    // Returns a RESTRICTED error value if the key is in the restricted set, else null
    private fun findRestrictedEntry(key: String): DataValue? {
        return restrictedKeys
            ?.takeIf { it.contains(key) }
            ?.let { DataValue.ErrorResult(reason = DataValue.ErrorResult.ErrorReason.RESTRICTED) }
    }
}
