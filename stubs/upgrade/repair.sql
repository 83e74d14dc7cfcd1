-- An old node's FRO database for the upgrade runner's repair sample (repair.xml; H2 SQL): references with
-- a wrong froId or without an LDN, an obsolete FRO type, a type to rename and a leftover data table.
CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);

INSERT INTO fro_versions VALUES (117506090, 'UtraNetwork', 'frodata_UtraNetwork_1');
CREATE TABLE frodata_UtraNetwork_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_UtraNetwork_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>');
INSERT INTO fro_versions VALUES (117506091, 'UtranFrequency', 'frodata_UtranFrequency_1');
CREATE TABLE frodata_UtranFrequency_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_UtranFrequency_1 VALUES (5, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>');
INSERT INTO frodata_UtranFrequency_1 VALUES (6, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=2', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>');

-- uf1 refers to UtranFrequency=1 with froId 1 (the table has it as 5); uf2's reference has no LDN.
INSERT INTO fro_versions VALUES (117506092, 'ExternalUtranCellFDD', 'frodata_ExternalUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506092, 'utranFrequencyRef', 'moref');
CREATE TABLE frodata_ExternalUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, utranfrequencyref varchar);
INSERT INTO frodata_ExternalUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,ExternalUtranCellFDD=uf1', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="utranFrequencyRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1"/><attr name="froType" type="S32" value="117506091"/><attr name="froId" type="S32" value="1"/></moref>');
INSERT INTO frodata_ExternalUtranCellFDD_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,ExternalUtranCellFDD=uf2', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="utranFrequencyRef"><attr name="froType" type="S32" value="117506091"/><attr name="froId" type="S32" value="6"/></moref>');

-- An FRO type the new software no longer has, and one it knows under another name.
INSERT INTO fro_versions VALUES (117506093, 'FanGroup', 'frodata_FanGroup_1');
CREATE TABLE frodata_FanGroup_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_FanGroup_1 VALUES (1, 'ManagedElement=1,Equipment=1,FanGroup=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>');
INSERT INTO fro_attributes VALUES (117506093, 'speed', 'S32');
INSERT INTO fro_versions VALUES (117506094, 'UtranCellRelationOld', 'frodata_UtranCellRelationOld_1');
CREATE TABLE frodata_UtranCellRelationOld_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);

-- A data table of a type gone from fro_versions, which step 2 drops.
CREATE TABLE frodata_ObsoleteType_1 (froid int PRIMARY KEY, ldn varchar);

-- The node's QCI setting (zzzTemporary11 = 1): each EUtranFreqRelation gets a relation to the predefined QCI profile qci1.
INSERT INTO fro_versions VALUES (117506048, 'ENodeBFunction', 'frodata_ENodeBFunction_1');
INSERT INTO fro_attributes VALUES (117506048, 'zzzTemporary11', 'S32');
CREATE TABLE frodata_ENodeBFunction_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, zzztemporary11 int);
INSERT INTO frodata_ENodeBFunction_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="0"/></moref>', 1);
INSERT INTO fro_versions VALUES (117506052, 'QciProfilePredefined', 'frodata_QciProfilePredefined_1');
CREATE TABLE frodata_QciProfilePredefined_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_QciProfilePredefined_1 VALUES (3, 'ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>');
INSERT INTO fro_versions VALUES (117506087, 'EUtranFreqRelation', 'frodata_EUtranFreqRelation_1');
INSERT INTO fro_attributes VALUES (117506087, 'eutranFreqToQciProfileRelation', 'ARRAY');
CREATE TABLE frodata_EUtranFreqRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, eutranfreqtoqciprofilerelation varchar);
INSERT INTO frodata_EUtranFreqRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,EUtranFreqRelation=f1', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1"/><attr name="froType" type="S32" value="117506049"/><attr name="froId" type="S32" value="1"/></moref>',
  '<array name="eutranFreqToQciProfileRelation"></array>');

-- A sector carrier stored twice under one LDN, which step 2 cleans up.
INSERT INTO fro_versions VALUES (117833729, 'SectorCarrier', 'frodata_SectorCarrier_1');
INSERT INTO fro_attributes VALUES (117833729, 'noOfTxAntennas', 'S32');
CREATE TABLE frodata_SectorCarrier_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, nooftxantennas int);
INSERT INTO frodata_SectorCarrier_1 VALUES (0, 'ManagedElement=1,ENodeBFunction=1,SectorCarrier=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>', 2);
INSERT INTO frodata_SectorCarrier_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,SectorCarrier=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>', 4);

-- A GERAN cell relation whose reference step 2 points at the cell's LDN under GeraNetwork (extGeranCellRef).
INSERT INTO fro_versions VALUES (117506089, 'GeranCellRelation', 'frodata_GeranCellRelation_1');
INSERT INTO fro_attributes VALUES (117506089, 'externalGeranCellRef', 'moref');
CREATE TABLE frodata_GeranCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, externalgerancellref varchar);
INSERT INTO frodata_GeranCellRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,GeranFreqGroupRelation=g1,GeranCellRelation=c1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>',
  '<moref name="externalGeranCellRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1,GeranFrequency=7,ExternalGeranCell=c1"/><attr name="froType" type="S32" value="117506088"/><attr name="froId" type="S32" value="1"/></moref>');

-- Cells for the attribute conversions (ranges, copies between instances, children and parents, the compact format).
INSERT INTO fro_versions VALUES (117506049, 'EUtranCellFDD', 'frodata_EUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506049, 'qRxLevMin', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'qRxLevMinOffset', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'dlChannelBandwidth', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'ulChannelBandwidth', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'cellReselectionPriority', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'serviceAreaId', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506049, 'ueMeasControl', 'STRUCT');
INSERT INTO fro_attributes VALUES (117506049, 'ueMeasControlList', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506049, 'frequencyRelations', 'ARRAY');
CREATE TABLE frodata_EUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, qrxlevmin int, qrxlevminoffset int,
  dlchannelbandwidth int, ulchannelbandwidth int, cellreselectionpriority int, serviceareaid varchar, uemeascontrol varchar, uemeascontrollist varchar,
  frequencyrelations varchar);
INSERT INTO frodata_EUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/><attr name="froType" type="S32" value="117506048"/><attr name="froId" type="S32" value="1"/></moref>',
  -135, 0, 20000, 0, 0, '<complex><seq name="serviceAreaId" type="S32"/><data>2,7,3</data></complex>',
  '<complex><strct name="ueMeasControl"><attr name="a3Offset" type="S32"/><attr name="dscp" type="S32"/></strct><data>30,0</data></complex>', '',
  '<complex><seq type="strct" name="frequencyRelations"><attr name="prio" type="S32"/><moref name="freqRef"/></seq><data>2,1,-1,-1,2,ManagedElement=1\,ENodeBFunction=1\,EUtranCellFDD=cell1\,EUtranFreqRelation=f1,117506087,1</data></complex>');
INSERT INTO frodata_EUtranCellFDD_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell2',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/><attr name="froType" type="S32" value="117506048"/><attr name="froId" type="S32" value="1"/></moref>',
  -120, 0, 10000, 5000, 0, '<complex><seq name="serviceAreaId" type="S32"/><data>1,5</data></complex>',
  '<complex><strct name="ueMeasControl"><attr name="a3Offset" type="S32"/><attr name="dscp" type="S32"/></strct><data>20,12</data></complex>', '',
  '<complex><seq type="strct" name="frequencyRelations"><attr name="prio" type="S32"/><moref name="freqRef"/></seq><data>0</data></complex>');
INSERT INTO fro_attributes VALUES (117506048, 'dscp', 'S32');
ALTER TABLE frodata_ENodeBFunction_1 ADD COLUMN dscp int DEFAULT 46;
INSERT INTO fro_attributes VALUES (117506087, 'cellReselectionPriority', 'S32');
INSERT INTO fro_attributes VALUES (117506087, 'qRxLevMin', 'S32');
ALTER TABLE frodata_EUtranFreqRelation_1 ADD COLUMN cellreselectionpriority int DEFAULT 6;
ALTER TABLE frodata_EUtranFreqRelation_1 ADD COLUMN qrxlevmin int DEFAULT -100;

-- The sector carrier's maximum power from the CAT fragment's sector equipment (configuredOutputPower) and its MAO value.
INSERT INTO fro_attributes VALUES (117833729, 'sectorFunctionRef', 'moref');
INSERT INTO fro_attributes VALUES (117833729, 'partOfSectorPower', 'S32');
INSERT INTO fro_attributes VALUES (117833729, 'configuredMaxTxPower', 'S32');
INSERT INTO fro_attributes VALUES (117833729, 'mixedModeRadio', 'S32');
ALTER TABLE frodata_SectorCarrier_1 ADD COLUMN sectorfunctionref varchar
  DEFAULT '<moref name="sectorFunctionRef"><attr name="ldn" type="STRING" value="ManagedElement=1,SectorEquipmentFunction=1"/><attr name="froType" type="S32" value="16842753"/><attr name="froId" type="S32" value="1"/></moref>';
ALTER TABLE frodata_SectorCarrier_1 ADD COLUMN partofsectorpower int DEFAULT 50;
ALTER TABLE frodata_SectorCarrier_1 ADD COLUMN configuredmaxtxpower int DEFAULT 0;
ALTER TABLE frodata_SectorCarrier_1 ADD COLUMN mixedmoderadio int DEFAULT 0;
CREATE TABLE cat_fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
INSERT INTO cat_fro_versions VALUES (16842753, 'SectorEquipmentFunction', 'catdata_SectorEquipmentFunction_1');
CREATE TABLE catdata_SectorEquipmentFunction_1 (froid int PRIMARY KEY, ldn varchar, configuredoutputpower int);
INSERT INTO catdata_SectorEquipmentFunction_1 VALUES (1, 'ManagedElement=1,SectorEquipmentFunction=1', 40000);

-- MBSFN areas take the service area ids of their cells; a PM measurement control value that lost its struct tag.
INSERT INTO fro_versions VALUES (117506095, 'MbsfnArea', 'frodata_MbsfnArea_1');
INSERT INTO fro_attributes VALUES (117506095, 'serviceAreaId', 'ARRAY');
CREATE TABLE frodata_MbsfnArea_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, serviceareaid varchar);
INSERT INTO frodata_MbsfnArea_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,MbsfnArea=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>',
  '<complex><seq name="serviceAreaId" type="S32"/><data>0</data></complex>');
INSERT INTO fro_versions VALUES (117506096, 'MbsfnAreaCellRelation', 'frodata_MbsfnAreaCellRelation_1');
INSERT INTO fro_attributes VALUES (117506096, 'mbsfnAreaCellRef', 'moref');
CREATE TABLE frodata_MbsfnAreaCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, mbsfnareacellref varchar);
INSERT INTO frodata_MbsfnAreaCellRelation_1 SELECT x, 'ManagedElement=1,ENodeBFunction=1,MbsfnArea=1,MbsfnAreaCellRelation=' || x,
  '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>',
  '<moref name="mbsfnAreaCellRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell' || x || '"/><attr name="froType" type="S32" value="117506049"/><attr name="froId" type="S32" value="' || x || '"/></moref>'
  FROM SYSTEM_RANGE(1, 2);
INSERT INTO fro_versions VALUES (117506097, 'PmUeMeasControl', 'frodata_PmUeMeasControl_1');
INSERT INTO fro_attributes VALUES (117506097, 'ueMeasIntraFreq1', 'STRUCT');
INSERT INTO fro_attributes VALUES (117506097, 'ueMeasIntraFreq2', 'STRUCT');
CREATE TABLE frodata_PmUeMeasControl_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, uemeasintrafreq1 varchar, uemeasintrafreq2 varchar);
INSERT INTO frodata_PmUeMeasControl_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,PmUeMeasControl=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>',
  '<complex><moref name="reportConfigEUtraIntraFreqPmRef"/><moref name="eutranFrequencyRef"/></strct><data>,-1,-1,,-1,-1</data></complex>',
  '<complex><strct name="ueMeasIntraFreq2"><moref name="eutranFrequencyRef"/><moref name="reportConfigEUtraIntraFreqPmRef"/></strct><data>,-1,-1,,-1,-1</data></complex>');
