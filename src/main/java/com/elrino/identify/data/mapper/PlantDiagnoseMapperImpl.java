/*
 * Converts a network plant record of type PlantDataV2 into the app's DiagnosePlantModel.
 * mapToDiagnoseModel is the entry point: it copies and parses the top-level fields, then hands the
 * nested care info and disease sections to helpers that fan out into sub-objects for seven
 * languages. Each helper returns null for null input, so a missing section anywhere in the tree
 * stays null rather than failing. Lists are copied into new ArrayLists instead of being shared.
 * The class keeps no state, and the public static helpers can be called without an instance.
 */
package com.elrino.identify.data.mapper;

import com.elrino.apiplantservice.network.model.DataDescription;
import com.elrino.apiplantservice.network.model.DataDescriptionTranslate;
import com.elrino.apiplantservice.network.model.DiagnoseName;
import com.elrino.apiplantservice.network.model.DiagnoseNameTranslate;
import com.elrino.apiplantservice.network.model.PlantCareInfoV2;
import com.elrino.apiplantservice.network.model.PlantDataV2;
import com.elrino.apiplantservice.network.model.PlantDisease;
import com.elrino.apiplantservice.network.model.PlantDiseaseTranslate;
import com.elrino.apiplantservice.network.model.Schedule;
import com.elrino.apiplantservice.network.model.ScheduleInLanguage;
import com.elrino.apiplantservice.network.model.SingleStringTranslate;
import com.elrino.identify.model.DiagnosePlantModel;
import com.elrino.identify.model.diagnose.DiagnoseDescription;
import com.elrino.identify.model.diagnose.DiagnoseDisease;
import com.elrino.identify.model.diagnose.DiagnoseDiseaseTranslate;
import com.elrino.identify.model.diagnose.DiagnosePlantCareInfo;
import com.elrino.identify.model.diagnose.DiagnosePlantName;
import com.elrino.identify.model.diagnose.DiagnoseSchedule;
import com.elrino.identify.model.diagnose.DiagnoseScheduleInLanguage;
import com.elrino.identify.model.diagnose.DiagnoseSingleTranslated;
import com.elrino.identify.model.diagnose.DiagnoseTranslatedDescription;
import com.elrino.identify.model.diagnose.DiagnoseTranslatedName;

import java.util.ArrayList;
import java.util.List;

public class PlantDiagnoseMapperImpl implements PlantDiagnoseMapper {

  /**
   * Copies the detail text and type unchanged into a DiagnoseDescription; it is the per-language
   * unit used by toDiagnoseTranslatedDescription.
   */
  public static DiagnoseDescription toDiagnoseDescription(DataDescription dataDescription) {
    if (dataDescription == null) {
      return null;
    }

    String detailDescription = null;
    String type = null;

    detailDescription = dataDescription.getDetailDescription();
    type = dataDescription.getType();

    DiagnoseDescription diagnoseDescription_ = new DiagnoseDescription(
        detailDescription,
        type
    );

    return diagnoseDescription_;
  }

  /**
   * Maps one language's disease entry. The nested name goes through toDiagnosePlantName, so a
   * disease with no name still maps, with a null name, while the signal, reason and cure strings
   * are copied as is.
   */
  public static DiagnoseDisease toDiagnoseDisease(PlantDisease plantDisease) {
    if (plantDisease == null) {
      return null;
    }

    DiagnosePlantName diagnosePlantName = null;
    String signal = null;
    String diseaseReason = null;
    String cure = null;

    diagnosePlantName = toDiagnosePlantName(plantDisease.getDiagnoseName());
    signal = plantDisease.getSignal();
    diseaseReason = plantDisease.getDiseaseReason();
    cure = plantDisease.getCure();

    DiagnoseDisease diagnoseDisease = new DiagnoseDisease(
        diagnosePlantName,
        signal,
        diseaseReason,
        cure
    );

    return diagnoseDisease;
  }

  /**
   * Shared by toDiagnoseDisease and toDiagnoseTranslatedName; copies the common and scientific
   * name strings.
   */
  public static DiagnosePlantName toDiagnosePlantName(DiagnoseName diagnoseName) {
    if (diagnoseName == null) {
      return null;
    }

    String commonName = null;
    String scienceName = null;

    commonName = diagnoseName.getCommonName();
    scienceName = diagnoseName.getScienceName();

    DiagnosePlantName diagnosePlantName_ = new DiagnosePlantName(
        commonName,
        scienceName
    );

    return diagnosePlantName_;
  }

  /**
   * Maps each of the seven language slots independently, so a response carrying only en and fr
   * gives a result whose other five slots are null.
   */
  public static DiagnoseTranslatedDescription toDiagnoseTranslatedDescription(
      DataDescriptionTranslate dataDescriptionTranslate) {
    if (dataDescriptionTranslate == null) {
      return null;
    }

    DiagnoseDescription ar = null;
    DiagnoseDescription en = null;
    DiagnoseDescription es = null;
    DiagnoseDescription fr = null;
    DiagnoseDescription hi = null;
    DiagnoseDescription pa = null;
    DiagnoseDescription pt = null;

    ar = toDiagnoseDescription(dataDescriptionTranslate.getAr());
    en = toDiagnoseDescription(dataDescriptionTranslate.getEn());
    es = toDiagnoseDescription(dataDescriptionTranslate.getEs());
    fr = toDiagnoseDescription(dataDescriptionTranslate.getFr());
    hi = toDiagnoseDescription(dataDescriptionTranslate.getHi());
    pa = toDiagnoseDescription(dataDescriptionTranslate.getPa());
    pt = toDiagnoseDescription(dataDescriptionTranslate.getPt());

    // Constructor order is ar, en, es, fr, hi, pa, pt, the same order in which the getters were
    // read.
    DiagnoseTranslatedDescription diagnoseTranslatedDescription = new DiagnoseTranslatedDescription(
        ar,
        en,
        es,
        fr,
        hi,
        pa,
        pt
    );

    return diagnoseTranslatedDescription;
  }

  /**
   * Keeps size and order. An empty list gives an empty list, a null list gives null, and a null
   * element becomes a null entry at the same index because toDiagnoseSchedule returns null for it.
   */
  public static ArrayList<DiagnoseSchedule> toDiagnoseScheduleList(List<Schedule> list) {
    if (list == null) {
      return null;
    }
    // Presized to the source size, e.g. 3 schedules allocate room for exactly 3.
    ArrayList<DiagnoseSchedule> arrayList = new ArrayList<DiagnoseSchedule>( list.size() );

    for ( Schedule schedule : list ) {
      arrayList.add( toDiagnoseSchedule( schedule ) );
    }

    return arrayList;
  }

  /**
   * Throws NullPointerException if plantData is null, since getPlantId is called without a check;
   * every nested section, however, may be absent.
   */
  @Override
  public final DiagnosePlantModel mapToDiagnoseModel(PlantDataV2 plantData) {

    Integer plantId = null;
    List<String> images =null;
    String avatar = null;
    String commonName_ = null;
    Double confidence_ = null;
    String description_ = null;
    String family_ = null;
    String genus_ = null;
    String scientificName_ = null;

    DiagnosePlantCareInfo plantCareInfo = null;

    String diseaseName = null;
    String diseaseID = null;

    DiagnoseDiseaseTranslate plantDisease = null;

    // The id arrives as a string: "42" becomes 42, a missing id becomes 0, and a non-numeric
    // string such as "abc" throws NumberFormatException out of this method.
    if (plantData.getPlantId() != null) {
      plantId = Integer.parseInt(plantData.getPlantId());
    }else{
      plantId = 0;
    }

    // Shallow copy, so later changes to the response's list do not reach the model.
    if (plantData.getImages() != null) {
      images = new ArrayList<String>(plantData.getImages());
    }else{
      images = null;
    }

    avatar = plantData.getAvatar();
    commonName_ = plantData.getCommonName();
    // Unlike plantId, a missing confidence stays null rather than taking a default. "0.87" parses
    // to 0.87, and unparsable text throws NumberFormatException.
    confidence_ = null;

    if (plantData.getConfidence() != null) {
      confidence_ = Double.parseDouble(plantData.getConfidence());
    }

    description_ = plantData.getDescription();
    family_ = plantData.getFamily();
    genus_ = plantData.getGenus();
    scientificName_ = plantData.getScientificName();
    // Both nested sections may be null; their helpers return null in that case.
    plantCareInfo = toDiagnosePlantCareInfo(plantData.getPlantCareInfo());
    diseaseName = plantData.getDiseaseName();
    diseaseID = plantData.getDiseaseID();
    plantDisease = toDiagnosePlantDisease(plantData.getPlantDisease());

    // Argument order is not the order the fields were read in: images goes after genus and plantId
    // after scientificName. Any reordering here must follow the DiagnosePlantModel constructor.
    DiagnosePlantModel diagnosePlantModel = new DiagnosePlantModel(
        avatar,
        commonName_,
        confidence_,
        description_,
        family_,
        genus_,
        images,
        scientificName_,
        plantId,
        plantCareInfo,
        diseaseName,
        diseaseID,
        plantDisease
    );
    return diagnosePlantModel;
  }

  /**
   * Protected and non-final, so a subclass may replace how care info is mapped. Fields fall into
   * four kinds. Plain strings and the toxic Boolean are copied directly, per-language single
   * strings go through toDiagnoseSingleTranslated, per-language descriptions through
   * toDiagnoseTranslatedDescription, and the care schedule through toDiagnoseScheduleInLanguage.
   */
  protected DiagnosePlantCareInfo toDiagnosePlantCareInfo(PlantCareInfoV2 plantCareInfoV2) {
    if (plantCareInfoV2 == null) {
      return null;
    }

    String _id__ = null;
    String avatar_ = null;
    String category = null;
    DiagnoseSingleTranslated cure = null;
    String description = null;
    DiagnoseTranslatedName diagnoseName = null;
    DiagnoseTranslatedDescription difficulty = null;
    DiagnoseSingleTranslated diseaseReason = null;
    String family = null;
    String genus = null;
    DiagnoseTranslatedDescription hardinessZone = null;
    DiagnoseTranslatedDescription hibernation = null;
    DiagnoseTranslatedDescription humidity = null;
    String id_ = null;
    List<String> images_1 = null;
    DiagnoseTranslatedDescription lighting = null;
    DiagnoseScheduleInLanguage plantCareSchedule = null;
    DiagnoseTranslatedDescription pot = null;
    DiagnoseTranslatedDescription prune = null;
    DiagnoseTranslatedDescription repot = null;
    DiagnoseSingleTranslated signal_ = null;
    DiagnoseTranslatedDescription soil_ = null;
    String speciesCommonName = null;
    String speciesFullScientificName = null;
    String speciesScientificName = null;
    DiagnoseTranslatedDescription temperature = null;
    Boolean toxic = null;
    DiagnoseTranslatedDescription water_1 = null;

    // get_id and getId are two separate source fields and are kept apart in the result.
    _id__ = plantCareInfoV2.get_id();
    avatar_ = plantCareInfoV2.getAvatar();
    category = plantCareInfoV2.getCategory();
    cure = toDiagnoseSingleTranslated(plantCareInfoV2.getCure());
    description = plantCareInfoV2.getDescription();
    diagnoseName = toDiagnoseTranslatedName(plantCareInfoV2.getDiagnoseName());
    difficulty = toDiagnoseTranslatedDescription(plantCareInfoV2.getDifficulty());
    diseaseReason = toDiagnoseSingleTranslated(plantCareInfoV2.getDiseaseReason());
    family = plantCareInfoV2.getFamily();
    genus = plantCareInfoV2.getGenus();
    hardinessZone = toDiagnoseTranslatedDescription(plantCareInfoV2.getHardinessZone());
    hibernation = toDiagnoseTranslatedDescription(plantCareInfoV2.getHibernation());
    humidity = toDiagnoseTranslatedDescription(plantCareInfoV2.getHumidity());
    id_ = plantCareInfoV2.getId();
    // Copied so the care info does not share the response's image list.
    if ( plantCareInfoV2.getImages() != null ) {
      images_1 = new ArrayList<String>(  plantCareInfoV2.getImages() );
    }else{
      images_1 = null;
    }
    lighting = toDiagnoseTranslatedDescription(plantCareInfoV2.getLighting());
    plantCareSchedule = toDiagnoseScheduleInLanguage(plantCareInfoV2.getPlantCareSchedule());
    pot = toDiagnoseTranslatedDescription(plantCareInfoV2.getPot());
    prune = toDiagnoseTranslatedDescription(plantCareInfoV2.getPrune());
    repot = toDiagnoseTranslatedDescription(plantCareInfoV2.getRepot());
    signal_ = toDiagnoseSingleTranslated(plantCareInfoV2.getSignal());
    soil_ = toDiagnoseTranslatedDescription(plantCareInfoV2.getSoil());
    speciesCommonName = plantCareInfoV2.getSpeciesCommonName();
    speciesFullScientificName = plantCareInfoV2.getSpeciesFullScientificName();
    speciesScientificName = plantCareInfoV2.getSpeciesScientificName();
    temperature = toDiagnoseTranslatedDescription(plantCareInfoV2.getTemperature());
    // toxic is a Boolean, so null passes through unchanged rather than becoming false.
    toxic = plantCareInfoV2.getToxic();
    water_1 = toDiagnoseTranslatedDescription(plantCareInfoV2.getWater());

    // The 28 arguments must follow the DiagnosePlantCareInfo constructor order, which here is
    // alphabetical by field name.
    DiagnosePlantCareInfo diagnosePlantCareInfo = new DiagnosePlantCareInfo(
        _id__,
        avatar_,
        category,
        cure,
        description,
        diagnoseName,
        difficulty,
        diseaseReason,
        family,
        genus,
        hardinessZone,
        hibernation,
        humidity,
        id_,
        images_1,
        lighting,
        plantCareSchedule,
        pot,
        prune,
        repot,
        signal_,
        soil_,
        speciesCommonName,
        speciesFullScientificName,
        speciesScientificName,
        temperature,
        toxic,
        water_1
    );

    return diagnosePlantCareInfo;
  }

  /**
   * Maps the disease record into seven per-language DiagnoseDisease entries, plus the Integer id
   * copied as is.
   */
  protected DiagnoseDiseaseTranslate toDiagnosePlantDisease(PlantDiseaseTranslate plantDiseaseTranslate) {
    if ( plantDiseaseTranslate == null ) {
      return null;
    }

    Integer id_ = null;
    DiagnoseDisease en_ = null;
    DiagnoseDisease fr_ = null;
    DiagnoseDisease hi_ = null;
    DiagnoseDisease es_ = null;
    DiagnoseDisease pt_ = null;
    DiagnoseDisease ar_ = null;
    DiagnoseDisease pa_ = null;

    id_ = plantDiseaseTranslate.getId();
    en_ = toDiagnoseDisease(plantDiseaseTranslate.getEn());
    fr_ = toDiagnoseDisease(plantDiseaseTranslate.getFr());
    hi_ = toDiagnoseDisease(plantDiseaseTranslate.getHi());
    es_ = toDiagnoseDisease(plantDiseaseTranslate.getEs());
    pt_ = toDiagnoseDisease(plantDiseaseTranslate.getPt());
    ar_ = toDiagnoseDisease(plantDiseaseTranslate.getAr());
    pa_ = toDiagnoseDisease(plantDiseaseTranslate.getPa());

    // Unlike the other translated types, this constructor takes id first and then en, fr, hi, es,
    // pt, ar, pa. Swapping two positions would still compile and silently put one language's text
    // under another, since all are DiagnoseDisease.
    DiagnoseDiseaseTranslate diagnoseDiseaseTranslate = new DiagnoseDiseaseTranslate(
        id_,
        en_,
        fr_,
        hi_,
        es_,
        pt_,
        ar_,
        pa_
    );

    return diagnoseDiseaseTranslate;
  }

  /**
   * Reads en first but passes ar first; the constructor order ar, en, es, fr, hi, pa, pt decides
   * which slot each name lands in. All seven share one type, so a misplaced argument still
   * compiles.
   */
  private DiagnoseTranslatedName toDiagnoseTranslatedName(DiagnoseNameTranslate diagnoseNameTranslate) {
    if ( diagnoseNameTranslate == null ) {
      return null;
    }

    DiagnosePlantName en = null;
    DiagnosePlantName ar = null;
    DiagnosePlantName es = null;
    DiagnosePlantName fr = null;
    DiagnosePlantName hi = null;
    DiagnosePlantName pa = null;
    DiagnosePlantName pt = null;

    en = toDiagnosePlantName(diagnoseNameTranslate.getEn());
    ar = toDiagnosePlantName(diagnoseNameTranslate.getAr());
    es = toDiagnosePlantName(diagnoseNameTranslate.getEs());
    fr = toDiagnosePlantName(diagnoseNameTranslate.getFr());
    hi = toDiagnosePlantName(diagnoseNameTranslate.getHi());
    pa = toDiagnosePlantName(diagnoseNameTranslate.getPa());
    pt = toDiagnosePlantName(diagnoseNameTranslate.getPt());

    DiagnoseTranslatedName diagnoseTranslatedName = new DiagnoseTranslatedName(
        ar,
        en,
        es,
        fr,
        hi,
        pa,
        pt
    );

    return diagnoseTranslatedName;
  }

  /**
   * Plain string copy per language with no nested mapping; null language strings stay null.
   */
  private DiagnoseSingleTranslated toDiagnoseSingleTranslated(SingleStringTranslate singleStringTranslate) {
    if ( singleStringTranslate == null ) {
      return null;
    }

    String ar_1 = null;
    String en_1 = null;
    String es_1 = null;
    String fr_1 = null;
    String hi_1 = null;
    String pa_1 = null;
    String pt_1 = null;

    ar_1 = singleStringTranslate.getAr();
    en_1 = singleStringTranslate.getEn();
    es_1 = singleStringTranslate.getEs();
    fr_1 = singleStringTranslate.getFr();
    hi_1 = singleStringTranslate.getHi();
    pa_1 = singleStringTranslate.getPa();
    pt_1 = singleStringTranslate.getPt();

    DiagnoseSingleTranslated diagnoseSingleTranslated = new DiagnoseSingleTranslated(
        ar_1,
        en_1,
        es_1,
        fr_1,
        hi_1,
        pa_1,
        pt_1
    );

    return diagnoseSingleTranslated;
  }

  /**
   * Each language has its own schedule list. A language with a null list stays null, while one
   * with an empty list maps to an empty list, so callers can tell the two apart.
   */
  private DiagnoseScheduleInLanguage toDiagnoseScheduleInLanguage(ScheduleInLanguage scheduleInLanguage) {
    if ( scheduleInLanguage == null ) {
      return null;
    }

    ArrayList<DiagnoseSchedule> ar = null;
    ArrayList<DiagnoseSchedule> en = null;
    ArrayList<DiagnoseSchedule> es = null;
    ArrayList<DiagnoseSchedule> fr = null;
    ArrayList<DiagnoseSchedule> hi = null;
    ArrayList<DiagnoseSchedule> pa = null;
    ArrayList<DiagnoseSchedule> pt = null;

    ar = toDiagnoseScheduleList(scheduleInLanguage.getAr());
    en = toDiagnoseScheduleList(scheduleInLanguage.getEn());
    es = toDiagnoseScheduleList(scheduleInLanguage.getEs());
    fr = toDiagnoseScheduleList(scheduleInLanguage.getFr());
    hi = toDiagnoseScheduleList(scheduleInLanguage.getHi());
    pa = toDiagnoseScheduleList(scheduleInLanguage.getPa());
    pt = toDiagnoseScheduleList(scheduleInLanguage.getPt());

    DiagnoseScheduleInLanguage diagnoseScheduleInLanguage = new DiagnoseScheduleInLanguage(
        ar,
        en,
        es,
        fr,
        hi,
        pa,
        pt
    );

    return diagnoseScheduleInLanguage;
  }

  /**
   * Private, and reached only through toDiagnoseScheduleList.
   */
  private static DiagnoseSchedule toDiagnoseSchedule(Schedule schedule) {
    if ( schedule == null ) {
      return null;
    }

    List notificationMessages = null;
    String action = null;
    Integer repeat = null;
    Integer timeOfDay = null;

    // The message list is raw-typed and copied shallowly, so its element type is not checked here.
    if ( schedule.getNotificationMessages() != null ) {
      notificationMessages = new ArrayList( schedule.getNotificationMessages() );
    }else{
      notificationMessages = null;
    }
    action = schedule.getAction();
    repeat = schedule.getRepeat();
    timeOfDay = schedule.getTimeOfDay();

    // Constructor order is action first, then messages, repeat and timeOfDay. repeat and timeOfDay
    // are Integers and may be null.
    DiagnoseSchedule diagnoseSchedule = new DiagnoseSchedule(
        action,
        notificationMessages,
        repeat,
        timeOfDay
    );

    return diagnoseSchedule;
  }

}
